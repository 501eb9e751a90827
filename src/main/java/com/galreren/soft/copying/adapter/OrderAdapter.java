/*
 * Fills an order list in which each row shows the order number, buy time, total, a status label
 * and its goods. A shipped order also gets a carrier line with a tracking button. getView reuses
 * the row or inflates order_item, then bindView fills every field from an OrderItem and bindGoods
 * rebuilds the nested goods rows. Status decides both the label and which buttons appear: a
 * tracking number shows the logistics button wired to ExpressClickListener, and status 2 shows the
 * confirm-receipt button wired to ConfirmReceiveClickListener. Views inflate against
 * AppConfig.currentActivity, so it must be set before the list draws.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.GoodsItem;
import com.galreren.soft.copying.bean_3.OrderItem;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
    /**
     * Backing list read by getCount and getView; the adapter keeps the caller's list itself, so
     * later changes to it show after notifyDataSetChanged.
     */
    List<OrderItem> orders;

    public OrderAdapter(List<OrderItem> paramList){
        this.orders=paramList;
    }
    /**
     * Swaps the list without calling notifyDataSetChanged, so the caller must notify before the
     * ListView redraws with it.
     */
    public void setOrders(List<OrderItem> paramList){
        this.orders=paramList;
    }

    /**
     * Clears the container first because order rows are reused; without removeAllViews, goods from
     * a previous order would stay above the new ones.
     */
    private static void bindGoods(LinearLayout paramLinearLayout, List<GoodsItem> paramList) {
        paramLinearLayout.removeAllViews();
        // The loop exits only through the size check below, so an empty goods list leaves the
        // container empty.
        for (int i = 0; ; i++) {
            if (i >= paramList.size()) {
                return;
            }
            GoodsItem localGoodsItem = paramList.get(i);
            View localView = View.inflate(AppConfig.currentActivity, R.layout.goods_item, null);
            View localkz=localView.findViewById(R.id.kz);
            // Any nonzero lettering value shows the kz marker, and zero hides it with GONE so it
            // takes no space.
            if(localGoodsItem.getLettering()!=0){
                localkz.setVisibility(View.VISIBLE);
            }else{
                localkz.setVisibility(View.GONE);
            }
            ImageView localImageView1 = (ImageView) localView.findViewById(R.id.iv);
            // With no thumbnail Glide is not called, and the freshly inflated image view keeps
            // what the layout gives it.
            if(localGoodsItem.getThumb()!=null){
                com.bumptech.glide.request.RequestOptions options= GlideOptions.optionsFor(CopyingApp.getInstance());
                Glide.with(AppConfig.currentActivity).load(ApiUrls.buildUrl(localGoodsItem.getThumb())).apply(options).into(localImageView1);
            }
            TextView localTextView1 = (TextView) localView.findViewById(R.id.name);
            localTextView1.setText(localGoodsItem.getName());
            TextView localTextView2 = (TextView) localView.findViewById(R.id.price);
            TextView localTextView3 = (TextView) localView.findViewById(R.id.total);
            // isExchange 0 shows a ￥ price and a line total, e.g. 3 goods at 12.5 gives ￥37.5 via
            // DataFormatter.multiply; any other value shows points instead.
            if (localGoodsItem.getIsExchange() == 0) {
                localTextView2.setText("￥" + localGoodsItem.getOldCoin());
                localTextView3.setText("￥" + DataFormatter.multiply(localGoodsItem.getGoodsNum(), localGoodsItem.getOldCoin()).doubleValue());
            } else {
                localTextView2.setText(CopyingApp.getInstance().getString(R.string.tag41) + localGoodsItem.getExchangeIntegral());
                // Points total is the count times the unit points, e.g. 2 goods at 150 shows the
                // zjf label followed by 300.
                localTextView3.setText(CopyingApp.getInstance().getString(R.string.zjf) + localGoodsItem.getGoodsNum() * localGoodsItem.getExchangeIntegral());
            }
            ((TextView) localView.findViewById(R.id.num)).setText(localGoodsItem.getGoodsNum() + CopyingApp.getInstance().getString(R.string.tag27));
            paramLinearLayout.addView(localView);
        }
    }

    /**
     * Static and public, and it reads only its arguments and global context, so it can bind any
     * view that has these ids.
     */
    public static void bindView(View paramView, OrderItem paramOrderItem) {
        TextView localTextView1 = (TextView) paramView.findViewById(R.id.textViewWl);
        TextView localTextView2 = (TextView) paramView.findViewById(R.id.ddh);
        TextView localTextView3 = (TextView) paramView.findViewById(R.id.time);
        TextView localTextView4 = (TextView) paramView.findViewById(R.id.status);
        TextView localTextView5 = (TextView) paramView.findViewById(R.id.total_);
        TextView localTextView6 = (TextView) paramView.findViewById(R.id.kd);
        // Goods are rebuilt on every bind, with one goods_item inflated per entry.
        bindGoods((LinearLayout) paramView.findViewById(R.id.goods), paramOrderItem.getGoods());
        localTextView5.setText(CopyingApp.getInstance().getString(R.string.tag20) + paramOrderItem.getTotalCoin());
        localTextView3.setText(CopyingApp.getInstance().getString(R.string.buytime_) + paramOrderItem.getBuyTime());
        int i;
        // i, j and k act as flags: i is 1 when there is no tracking number (null or empty), j when
        // status is 1, and k when status is 2.
        if ((paramOrderItem.getExpressNum() == null) || (paramOrderItem.getExpressNum().equals(""))) {
            i = 1;
        } else {
            i = 0;
        }
        int j;
        if (paramOrderItem.getStatus() == 1) {
            j = 1;
        } else {
            j = 0;
        }
        int k;
        if (paramOrderItem.getStatus() == 2) {
            k = 1;
        } else {
            k = 0;
        }
        // Each status from 0 to 5 has its own string, and any other value, e.g. -1 or 6, falls to
        // ycf.
        if (paramOrderItem.getStatus() == 0) {
            localTextView4.setText(CopyingApp.getInstance().getString(R.string.tag21));
        } else if (j != 0) {
            localTextView4.setText(CopyingApp.getInstance().getString(R.string.tag22));
        } else if (k != 0) {
            localTextView4.setText(CopyingApp.getInstance().getString(R.string.tag23));
        } else if (paramOrderItem.getStatus() == 3) {
            localTextView4.setText(CopyingApp.getInstance().getString(R.string.tag24));
        } else if (paramOrderItem.getStatus() == 4) {
            localTextView4.setText(CopyingApp.getInstance().getString(R.string.tag25));
        } else if (paramOrderItem.getStatus() == 5) {
            localTextView4.setText(CopyingApp.getInstance().getString(R.string.ygb));
        } else {
            localTextView4.setText(CopyingApp.getInstance().getString(R.string.ycf));
        }
        // Statuses 3 and 4 show an icon instead of text and clear the label just set; the else
        // branch clears the drawable a reused row may still carry from such an order.
        if ((paramOrderItem.getStatus() == 3) || (paramOrderItem.getStatus() == 4)) {
            localTextView4.setCompoundDrawablesWithIntrinsicBounds(AppConfig.currentActivity.getResources().getDrawable(R.mipmap.icon_mall_1), null, null, null);
            localTextView4.setText(null);
        } else {
            localTextView4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Text colour is set on every bind for the same reason: status 1 gets payed and the
            // rest of this branch gets payed_other.
            if (j != 0) {
                localTextView4.setTextColor(AppConfig.currentActivity.getResources().getColor(R.color.payed));
            } else {
                localTextView4.setTextColor(AppConfig.currentActivity.getResources().getColor(R.color.payed_other));
            }
        }
        localTextView2.setText(CopyingApp.getInstance().getString(R.string.tag26) + paramOrderItem.getOrderNum());
        // the express name is stored as "name|code"
        String expressName = null;
        String str;
        // With no tracking number the carrier line is blank; otherwise it reads name:number, e.g.
        // stored name 'A|B' with number 123 shows 'A:123'.
        if (i != 0) {
            str = "";
        } else {
            expressName = paramOrderItem.getExpressName().split("\\|")[0];
            str = expressName + ":" + paramOrderItem.getExpressNum();
        }
        localTextView6.setText(str);
        // The tracking button is shown and wired only when there is a tracking number; the
        // listener gets the display name taken above and reads the carrier code itself.
        if (i == 0) {
            localTextView1.setVisibility(View.VISIBLE);
            localTextView1.setOnClickListener(new ExpressClickListener(paramOrderItem, expressName));
        } else {
            localTextView1.setVisibility(View.GONE);
        }
        // Confirm-receipt shows only for status 2, and visibility is set in both branches because
        // rows are reused.
        View localView = paramView.findViewById(R.id.textViewConfirmReceive);
        if (k != 0) {
            localView.setVisibility(View.VISIBLE);
            localView.setOnClickListener(new ConfirmReceiveClickListener(paramOrderItem));
        } else {
            localView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        // The constructor stores whatever list it is given, so a null list makes this throw.
        return orders.size();
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // Reuses convertView when the ListView passes one, which is why bindView sets every field
        // and visibility in both branches.
        if (paramView == null) {
            paramView = View.inflate(AppConfig.currentActivity, R.layout.order_item, null);
        }
        bindView(paramView, this.orders.get(paramInt));
        return paramView;
    }

    @Override
    public Object getItem(int paramInt) {
        // getItem and getItemId return null and 0, so callers that need the clicked order must
        // look it up in their own list.
        return null;
    }

    @Override

    public long getItemId(int paramInt) {
        return 0;
    }
}
