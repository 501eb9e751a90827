/*
 * Shows products in a two-column grid. For each ShopItem it sets a price line, an optional points
 * line, the name and a thumbnail, then applyItemLayout sets padding by column and row and makes
 * the image half the screen width tall. The price text depends on isExchange and on the user's
 * isDealer value from CopyingApp.getUserData. setItems does not notify, and getItem returns null.
 */
package com.galreren.soft.copying.adapter;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class ShopAdapter extends BaseAdapter {

    List<ShopItem> items;

    public ShopAdapter(List<ShopItem> items) {
        setItems(items);
    }


    /**
     * Swaps the list only; the caller must call notifyDataSetChanged.
     */
    public void setItems(List<ShopItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(AppConfig.currentActivity, R.layout.shop_item2, null);
        }

        ShopItem i = items.get(position);


        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);

        // Every branch below assigns this before setText uses it.
        String priceString;


        TextView price = (TextView) convertView.findViewById(R.id.yj);
        TextView memPrice = (TextView) convertView.findViewById(R.id.hyj);
        //设置价格
        if (i.getIsExchange() == 1) {//是否积分兑换
            // Exchange items show only the tag41 text plus exchange points, and the second line is
            // removed.
            priceString = CopyingApp.getInstance().getString(R.string.tag41) + i.getExchangeIntegral();
            memPrice.setVisibility(View.GONE);

        } else {

            // An isDealer value of 2 shows the fixed tag38 text. Any other value shows tag39,
            // tag40 and the member price. Both cases show the points given on the second line.
            if (CopyingApp.getUserData().getIsDealer() == 2) {
                priceString = CopyingApp.getInstance().getString(R.string.tag38);
            } else {
                priceString = CopyingApp.getInstance().getString(R.string.tag39) + CopyingApp.getInstance().getString(R.string.tag40) + i.getMemberPrice();

            }

            memPrice.setText(CopyingApp.getInstance().getString(R.string.tag41) + i.getGiveIntegral());
            // Made visible again because a recycled row may have been an exchange item whose line
            // was set to GONE.
            memPrice.setVisibility(View.VISIBLE);

        }
        price.setText(priceString);
        //设置商品名
        ((TextView) convertView.findViewById(R.id.name)).setText(i.getName());

        //先清除imageView，否则会短暂性显示之前的缓存图片
        imageView.setImageResource(R.drawable.ic_picture_loading);
        // Unlike the placeholder, a failed load shows the separate loadfailed image.
        GlideUtil.clear(imageView);
        if (i.getThumb() != null) {

            //加载图片
            GlideUtil.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + i.getThumb()).placeholder(R.drawable.ic_picture_loading)
                    .error(R.drawable.ic_picture_loadfailed)
                    .into(imageView);

        }


        applyItemLayout(position, convertView, imageView);

        return convertView;
    }

    /**
     * Even positions form the left column and odd positions the right. Positions 0 and 1, the
     * first row, get 10 px top padding and the others get 5, while the bottom is always 5. For
     * example, position 3 gets left 5, top 5, right 10, bottom 5. Values are raw pixels, and
     * horizontalPadding is used as the top padding.
     */
    private void applyItemLayout(int position, View convertView, ImageView imageView) {
        /**
         * 设置item的padding
         */
        //第一和第二排加外间距10px
        int horizontalPadding = 5;
        int verticalPadding = 5;

        if (position < 2) {

            horizontalPadding = 10;
        }

        if (position % 2 == 0) {
            //右边间距5px
            convertView.setPadding(10, horizontalPadding, 5, verticalPadding);
        } else {
            //右边间距10px
            convertView.setPadding(5, horizontalPadding, 10, verticalPadding);
        }

        /**
         * 设置Img的高度为屏幕宽度的一半
         */
        final Resources res = AppConfig.currentActivity.getResources();

        DisplayMetrics metrics = res.getDisplayMetrics();

        // Integer division, so a 1080 px wide screen gives 540 px. The new LayoutParams replace
        // whatever the layout XML set for the image, margins included.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, metrics.widthPixels / 2));

    }
}
