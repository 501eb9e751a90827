/*
 * Flattens a list of ShopKind groups, each holding its own ShopItem list, into one sticky-header
 * list: every flat position maps to a kind, which gives the header, and to an index inside that
 * kind. getCount sums the group sizes, getHeaderId walks them to find a position's kind, and
 * getView runs the same walk to find the item and binds it through getItemView. Binding passes a
 * ShopAddToCartCallback that redraws this adapter, and notifyDataSetChanged is overridden to
 * redraw the ShopKindAdapter too, so kind badges follow item changes.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.bean_3.ShopKind;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.soft.copying.view.support.ShopItemViewBinder;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ShopItemAdapter extends BaseListAdapter<ShopKind>
        implements StickyListHeadersAdapter {
    
    private View headerView;
    
    private View itemView;
    
    private ShopItemViewBinder cartView = new ShopItemViewBinder();
    
    /**
     * Cast from Object in the constructor, so a non-ShopHome argument throws there;
     * ShopItemClickListener hands its getData2 list to the detail screen.
     */
    ShopHome shopHome;
    
    /**
     * The kind list that is redrawn together with this adapter.
     */
    private ShopKindAdapter kindAdapter;
    
    /**
     * Called with null by ShopAddToCartCallback after a count change.
     */
    Callback2 refresher;
    /**
     * Detail screens are started from this fragment, so their result returns to it.
     */
    final Fragment fragment;
    
    public ShopItemAdapter(List list, Context context, Object shopHome,
                           ShopKindAdapter leftAdapter2, Callback2 refresher, Fragment fragment) {
        super(list, context);
        this.shopHome = (ShopHome) shopHome;
        this.kindAdapter = leftAdapter2;
        this.refresher = refresher;
        this.fragment = fragment;
    }
    
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        
        // Header views are inflated once with a white background and then reused as plain
        // TextViews.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.just_text_wrap,
                    null, false);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        headerView = convertView;
        // The header id is the kind index; with kinds of sizes 2 and 3, position 3 gives id 1 and
        // the second kind's name.
        long tagPosition = getHeaderId(position);
        ShopKind shopKind = (ShopKind) items.get((int) tagPosition);
        
        TextView textView = (TextView) convertView;
        
        textView.setText(shopKind.getName());
        
        return convertView;
    }
    
    // Total number of shop items over all kinds
    @Override
    public int getCount() {
        // Kinds with a null list count as zero; sizes 2, null and 3 give 5.
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            List<ShopItem> items2 = ((ShopKind) items.get(i)).getData();
            if (items2 != null) {
                count += items2.size();
            }
        }
        return count;
    }
    
    // Index of the kind that contains the item at the given flat position
    @Override
    public long getHeaderId(int position) {
        // Sizes 2 and 3: position 1 reaches count 2 >= 2 and gives 0; position 2 needs count 5 and
        // gives 1. Empty kinds never match, and a position past the end falls back to 0.
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            List<ShopItem> items2 = ((ShopKind) items.get(i)).getData();
            if (items2 != null) {
                count += items2.size();
                if (count >= position + 1) {
                    return i;
                }
            }
        }
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            List<ShopItem> items2 = ((ShopKind) items.get(i)).getData();
            if (items2 != null) {
                count += items2.size();
                if (count >= position + 1) {
                    // Sizes 2 and 3, position 3: count is 5, so realPosition is 3 - (5 - 3) = 1,
                    // the second item of the second kind. A position past the total returns null.
                    int realPosition = items2.size() - (count - position);
                    return getItemView(realPosition, convertView, parent, items2.get(realPosition));
                }
            }
        }
        
        return null;
    }
    
    
    public View getItemView(int position, View convertView, ViewGroup parent, ShopItem item) {
        
        if (convertView == null) {
            // Inflated with AppConfig.currentActivity rather than the adapter's context.
            convertView = View.inflate(AppConfig.currentActivity, R.layout.shop_item2_2, null);
        }
        itemView = convertView;
        
        // The binder wires the cart controls, and its callback redraws this adapter and the kind
        // list.
        cartView.createShopItemView(convertView, item, context, new ShopAddToCartCallback(this, item));
        
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
        
        TextView price = (TextView) convertView.findViewById(R.id.yj);
        setPriceText(item, price);
        TextView name = (TextView) convertView.findViewById(R.id.name);
        
        name.setText(item.getName());
        
        // The placeholder is set and the old Glide request cleared first, so a recycled row never
        // shows the previous item's image.
        imageView.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(imageView);
        if (item.getThumb() != null) {
            RequestOptions options = RequestOptions
                    .bitmapTransform(new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dp10)));
            options.placeholder(R.drawable.ic_picture_loading)
                    .error(R.drawable.ic_picture_loadfailed);
            
            Glide.with(AppConfig.currentActivity)
                    .load(ApiUrls.buildUrl(item.getThumb()))
                    .apply(options)
                    .into(imageView);
        }
        
        // A new listener on each bind, so a recycled row opens the item now bound to it.
        convertView.setOnClickListener(new ShopItemClickListener(this, item));
        return convertView;
    }
    
    /**
     * 根据状态显示价格
     * @param shopItem
     * @param price
     */
    public static void setPriceText(ShopItem shopItem, TextView price) {
        String text = "";
        // Exchange items win: they show tag41 plus the exchange integral; otherwise a user whose
        // getIsDealer() is 2 sees only tag38, and everyone else sees tag39, tag40 and the member
        // price.
        if (shopItem.getIsExchange() == 1) {
            text = CopyingApp.getInstance().getString(R.string.tag41) + shopItem.getExchangeIntegral();
        } else if (CopyingApp.getUserData().getIsDealer() == 2) {
            text = CopyingApp.getInstance().getString(R.string.tag38);
        } else {
            text = CopyingApp.getInstance().getString(R.string.tag39) + CopyingApp.getInstance().getString(R.string.tag40) + shopItem.getMemberPrice();
        }
        price.setText(text);
    }
    
    @Override
    public void notifyDataSetChanged() {
        // This list rebinds first, then the kind list, so its in-cart badges track the item
        // counts.
        super.notifyDataSetChanged();
        kindAdapter.notifyDataSetChanged();
    }
    
}
