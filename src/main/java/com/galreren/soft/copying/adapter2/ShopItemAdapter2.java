/*
 * RecyclerView adapter for vlayout's DelegateAdapter that shows shop items as one linear block of
 * order rows. Each bind picks a rounded background from the row's place in the list, loads the
 * thumbnail with Glide, and fills the name, quantity, total and attribute views from the ShopItem.
 * The total is shown in points for exchange items and in money otherwise.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class ShopItemAdapter2 extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    protected List<ShopItem> items;
    protected Context context;

    public ShopItemAdapter2(List<ShopItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Each call creates a new LinearLayoutHelper, which places these rows one under another in
        // the delegate layout.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.confirm_item2, parent, false);
        return new ShopItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        int count = getItemCount();
        // The backgrounds join the rows into one rounded card: a lone row is rounded on all sides,
        // the first row only on top, the last only at the bottom, and middle rows are plain. With
        // three rows, position 0 gets cir10dp_up, position 1 white and position 2 cir10dp_down.
        int res = count == 1 ?
                R.drawable.shape_cir10dp_w :
                position == 0 ?
                        R.drawable.cir10dp_up :
                        position == count - 1 ?
                                R.drawable.cir10dp_down :
                                R.drawable.white;
        itemView.setBackgroundDrawable(context.getResources().getDrawable(res));

        ShopItem item = items.get(position);
        ShopItemViewHolder vh = (ShopItemViewHolder) holder;

        View layoutView = vh.itemLayout;
        // The layout with id kz is shown only when lettering is non-zero.
        if (item.getLettering() != 0)
            layoutView.setVisibility(View.VISIBLE);
        else
            layoutView.setVisibility(View.GONE);

        ImageView imageView = vh.thumb;
        // Clearing first stops a pending load from a recycled row from landing in this view; the
        // loading image then shows until the new load finishes, or stays if the item has no thumb.
        GlideUtil.clear(imageView);
        imageView.setImageResource(R.drawable.pic_loading);
        if (item.getThumb() != null) {
            final int radius = context.getResources().getDimensionPixelSize(R.dimen.dp10);
            com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
            options.placeholder(R.drawable.ic_picture_loading).error(R.drawable.ic_picture_loadfailed);
            Glide.with(AppConfig.currentActivity).load(ApiUrls.buildUrl(item.getThumb())).apply(options).into(imageView);
        }

        TextView nameView = vh.nameView;
        nameView.setText(item.getName());
        TextView numView = vh.numView;
        numView.setText(CopyingApp.getInstance().getString(R.string.tag6) + item.getNum());
        TextView totalView = vh.totalView;
        if (item.getIsExchange() == 1) {
            // Exchange items show quantity times exchangeIntegral after the tag41 label; for
            // example, 2 × 150 gives 300.
            totalView.setText(CopyingApp.getInstance().getString(R.string.tag41) + item.getNum() * item.getExchangeIntegral());
        } else {
            // Other items show quantity times member price, computed by DataFormatter.multiply and
            // shown as a double after the yuan sign.
            double d = DataFormatter.multiply(item.getNum(), item.getMemberPrice()).doubleValue();
            totalView.setText("￥：" + d);
        }
        TextView attrView = vh.attrView;
        // Width 0 collapses the attribute view when the item has no attribute, and WRAP_CONTENT
        // restores it; the params are set again so that the new width takes effect.
        if (item.getAttrId() != 0) {
            attrView.setText(item.getAttrName());
            attrView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            attrView.setLayoutParams(attrView.getLayoutParams());
        } else {
            attrView.getLayoutParams().width = 0;
            attrView.setLayoutParams(attrView.getLayoutParams());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ShopItemViewHolder extends RecyclerView.ViewHolder {
        View itemLayout;
        ImageView thumb;
        TextView nameView, numView, totalView;
        public TextView attrView;

        public ShopItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.kz);
            thumb = itemView.findViewById(R.id.imageView);
            nameView = itemView.findViewById(R.id.name);
            numView = itemView.findViewById(R.id.num);
            totalView = itemView.findViewById(R.id.total);
            attrView = itemView.findViewById(R.id.yj);
        }
    }
}
