/*
 * Binds shopping cart rows for ShopItem entries, followed by the footer from FooterAdapter. Each
 * bind attaches listeners that hold this adapter and the row's item and reach back into its
 * package-level fields. A step tap sends the new count through CopyApi.addToCart, and StepCallback
 * then stores the count and calls refreshItem; a long press opens a delete dialog whose reply,
 * through DeleteCallback, removes the item. Tapping the name, price or image passes the item to
 * listener.onResult, while count changes and deletes report it through listener.onError.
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

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog.ShopNumDialog;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

import java.util.List;

public class ShopCarAdapter2 extends FooterAdapter {
    /**
     * Run after every step and every delete; its onSuccess is empty.
     */
    TaskCallback refreshCallback = new RefreshCallback(this);
    /**
     * Receives onResult for item taps and onError after a count change or a delete.
     */
    Callback2 listener;
    /**
     * Same context as the base field; used for inflating rows, building the delete dialog and
     * reading dimensions.
     */
    Context context2;

    public ShopCarAdapter2(Context context, List<ShopItem> items, Callback2 listener) {
        super(items, context);
        this.context2 = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<ShopItem> items1) {
        this.items = items1;
        notifyDataSetChanged();
    }

    /**
     * Shared by all rows and created lazily by NumClickListener.
     */
    ShopNumDialog setNumDialog;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The base returns a footer holder for view type 1 and null otherwise, so any non-null
        // holder is the footer.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(viewGroup, viewType);
        if(holder != null)
            return holder;

        View view = LayoutInflater.from(context2).inflate(R.layout.shopcar_item2, viewGroup, false);
        return new ShopCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // The footer holder is not a ShopCarViewHolder, so it must be skipped before the cast
        // below.
        if(isFooterPosition(i))
            return;

        final ShopItem sh = (ShopItem) items.get(i);
        final ShopCarViewHolder holder = (ShopCarViewHolder) viewHolder;
        View itemView = viewHolder.itemView;

        holder.numView.setOnClickListener(new NumClickListener(this, sh));
        holder.dhView.setVisibility(sh.isDh() ? View.VISIBLE : View.INVISIBLE);
        TextView tName = (TextView) holder.nameView;
        tName.setText(sh.getName());

        View tKz =  holder.kzView;
        // Shown when the item has a nonzero lettering value, removed from the layout otherwise.
        if(sh.getLettering() != 0)
            tKz.setVisibility(View.VISIBLE);
        else
            tKz.setVisibility(View.GONE);

        TextView tYj = (TextView) holder.yjView;
        // With no attribute (attrId 0) the width is forced to 0, hiding the view without changing
        // its text; setLayoutParams is needed so the changed width is laid out again.
        if(sh.getAttrId() != 0){
            tYj.setText(sh.getAttrName());
            tYj.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tYj.setLayoutParams(tYj.getLayoutParams());
        }
        else{
            tYj.getLayoutParams().width = 0;
            tYj.setLayoutParams(tYj.getLayoutParams());
        }

        TextView tHYj = (TextView) holder.hyjView;
        // Exchange items (getIsExchange() == 1) show the tag668 text followed by the exchange
        // integral; others show a fixed prefix followed by the price.
        tHYj.setText(sh.getIsExchange() == 1 ? CopyingApp.getInstance().getString(R.string.tag668)
                + sh.getExchangeIntegral() : "\uffe5"+"\uff1a" + sh.getPrice());

        ((TextView)holder.numView).setText(sh.getNum()+"");

        View remove = holder.removeView;
        View add = holder.addView;
        // One listener serves both buttons; it tells them apart by view id.
        StepClickListener listener = new StepClickListener(this, sh);
        remove.setOnClickListener(listener);
        add.setOnClickListener(listener);

        // A view keeps only its latest long-click listener, so this one is replaced by the
        // DeleteLongClickListener set near the end of this method.
        itemView.setOnLongClickListener(new NoopLongClickListener(this));

        ImageView img = (ImageView) holder.imageView;
        // The placeholder is set and any pending load cleared first, so a recycled row never shows
        // the previous item's image; with no thumb the placeholder stays.
        img.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(img);

        if(sh.getThumb() != null) {
            // Rounded corners with the dp10 radius, the loading drawable while the request runs
            // and the failed drawable if it fails.
            com.bumptech.glide.request.RequestOptions op = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                    context2.getResources().getDimensionPixelSize(R.dimen.dp10)));
            op.placeholder(R.drawable.ic_picture_loading)
                    .error(R.drawable.ic_picture_loadfailed);
            Glide.with(AppConfig.currentActivity)
                    .load(ApiUrls.buildUrl(sh.getThumb()))
                    .apply(op)
                    .into(img);
        }

        holder.itemView.setOnLongClickListener(new DeleteLongClickListener(this, sh));

        ItemClickListener clickListener = new ItemClickListener(this, sh);
        tName.setOnClickListener(clickListener);
        tHYj.setOnClickListener(clickListener);
        img.setOnClickListener(clickListener);
    }

    /**
     * Redraws every row, not only the given item, then passes the item to listener.onError.
     */
    void refreshItem(ShopItem item){
        notifyDataSetChanged();

        listener.onError(item);
    }
    void updateNum(ShopItem item, int num){
        // Changes only the local count; StepCallback calls it after the server has accepted the
        // count.
        item.setNum(num);
    }

    /**
     * Looks up each row's views once; binding reads them from here.
     */
    private class ShopCarViewHolder extends RecyclerView.ViewHolder{
        View imageRight;
        View numView;
        View dhView;
        View nameView;
        View kzView;
        View yjView;
        View hyjView;
        View removeView;
        View addView;
        View imageView;
        public ShopCarViewHolder(@NonNull View itemView) {
            super(itemView);
            imageRight = itemView.findViewById(R.id.img_r);
            numView = itemView.findViewById(R.id.num);
            dhView = itemView.findViewById(R.id.dh);
            nameView = itemView.findViewById(R.id.name);
            kzView = itemView.findViewById(R.id.kz);
            yjView = itemView.findViewById(R.id.yj);
            hyjView = itemView.findViewById(R.id.hyj);
            removeView = itemView.findViewById(R.id.remove);
            addView = itemView.findViewById(R.id.add);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
