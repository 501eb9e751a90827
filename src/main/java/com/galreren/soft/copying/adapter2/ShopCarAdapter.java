/*
 * Shows the cart's shop items in a RecyclerView, with a footer handled by FooterAdapter.
 * onCreateViewHolder returns the base class's footer holder when there is one, else inflates
 * shop_item2_2 with the quantity controls pushed right. onBindViewHolder skips the footer, lets
 * ShopItemViewBinder wire the quantity controls with a ShopCarCallback, then sets price, name, a
 * rounded thumbnail and a click that opens the item's detail. The refresher is shared with
 * ShopCarCallback, which calls it after each count change.
 */
package com.galreren.soft.copying.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.soft.copying.view.support.ShopItemViewBinder;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import java.util.List;

public class ShopCarAdapter extends FooterAdapter<ShopItem> {
    
    /**
     * One binder is reused for every row.
     */
    private ShopItemViewBinder cartView = new ShopItemViewBinder();
    
    /**
     * Package-private so ShopCarCallback can call it with null after a count change.
     */
    final Callback2 refresher;
    
    public ShopCarAdapter(List<ShopItem> data, Activity context, Callback2 refresher) {
        super(data, context);
        this.refresher = refresher;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        
        // A non-null holder from FooterAdapter is returned as is; only a null result leads to
        // building an item row.
        RecyclerView.ViewHolder footerHolder = super.onCreateViewHolder(parent, viewType);
        if (footerHolder != null) {return footerHolder;}
        
        View view = LayoutInflater.from(context).inflate(R.layout.shop_item2_2, parent, false);
        
        View businessViewRoot = view.findViewById(R.id.shop_car_change_num_root);
        // The cast needs the root's parent in shop_item2_2 to be a LinearLayout; Gravity.RIGHT
        // moves the controls to the right end.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) businessViewRoot.getLayoutParams
                ();
        lp.gravity = Gravity.RIGHT;
        businessViewRoot.setLayoutParams(lp);
        ShopCarViewHolder holder = new ShopCarViewHolder(view);
        return holder;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        
        // The footer row has no ShopItem, so returning here keeps getItems().get from running past
        // the list.
        if (isFooterPosition(position)) {return;}
        ShopCarViewHolder holder = (ShopCarViewHolder) h;
        ShopItem shopItem = getItems().get(position);
        cartView.createShopItemView(holder.itemView, shopItem, context, new ShopCarCallback(this, shopItem));
        
        ImageView imageView = holder.image;
        
        TextView price = holder.priceView;
        // The price rule is shared with the shop list through ShopItemAdapter.setPriceText, so
        // both screens show the same text.
        ShopItemAdapter.setPriceText(shopItem, price);
        
        TextView name = holder.nameView;
        
        name.setText(shopItem.getName());
        
        // The placeholder is set and the old Glide request cleared before a new load, so a
        // recycled row never shows the previous item's image; items without a thumb keep the
        // placeholder.
        imageView.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(imageView);
        if (shopItem.getThumb() != null) {
            // Corner radius is R.dimen.dp10 in pixels; the error drawable is shown when the load
            // fails.
            RequestOptions options = RequestOptions
                    .bitmapTransform(new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dp10)));
            options.placeholder(R.drawable.ic_picture_loading)
                    .error(R.drawable.ic_picture_loadfailed);
            
            Glide.with(AppConfig.currentActivity)
                    .load(ApiUrls.buildUrl(shopItem.getThumb()))
                    .apply(options)
                    .into(imageView);
        }
        // The listener is created on each bind, so it opens the item now in this row.
        holder.itemView.setOnClickListener(new ShopCarClickListener(this, shopItem));
    }
    
    /**
     * Looks up the image, price and name views once when the holder is created, so binding does
     * not search the layout again.
     */
    private class ShopCarViewHolder extends RecyclerView.ViewHolder {
        
        ImageView image;
        TextView priceView;
        TextView nameView;
        
        public ShopCarViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imageView);
            priceView = (TextView) itemView.findViewById(R.id.yj);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
