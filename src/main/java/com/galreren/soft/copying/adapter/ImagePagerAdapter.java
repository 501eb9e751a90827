/*
 * ViewPager adapter that shows one remote image per list item. Each page is inflated fresh in
 * instantiateItem and filled through GlideUtil from baseUrl plus "/" plus the item's toString,
 * with loading and failure drawables. The page view is its own key, so isViewFromObject compares
 * by identity and destroyItem just removes it. An optional item click listener receives the page
 * position.
 */
package com.galreren.soft.copying.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    List items;
    Activity activity;
    AdapterView.OnItemClickListener itemClickListener;

    public ImagePagerAdapter(List items, Activity activity){
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, which
     * setItems needs for a replaced list to show up.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setItems(List items){
        this.items = items;
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_pic_match,container,false);
        container.addView(view);
        ImageView iv = view.findViewById(R.id.iv);
        GlideUtil.clear(iv);
        GlideUtil.with(activity).load(ApiUrls.baseUrl + "/" + items.get(position).toString())
                .error(R.drawable.ic_picture_loadfailed).placeholder(R.drawable.ic_picture_loading).into(iv);
        // The click listener must be set before pages are created; pages built earlier keep no
        // click handler.
        if (itemClickListener != null){
            view.setOnClickListener(new PagerItemClickListener(this,position));
        }
        return view;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
        this.itemClickListener = listener;
    }
}
