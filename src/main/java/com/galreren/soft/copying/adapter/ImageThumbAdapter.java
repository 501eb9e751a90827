/*
 * Grid adapter of remote thumbnails, built either from an array of relative paths or from a list
 * of TranspondImg items whose getThumb gives the path. Each cell first shows a loading drawable,
 * then Glide loads baseUrl plus "/" plus the path with rounded corners. An optional square size
 * and padding are applied per cell. getViewWithListener builds the same cell, but without rounding
 * or padding and with a caller's Glide listener attached.
 */
package com.galreren.soft.copying.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.TranspondImg;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class ImageThumbAdapter extends BaseAdapter {
    private int thumbSize;
    List<? extends TranspondImg> thumbList;
    /**
     * Fixed in the constructor from the array length or list size; later changes to the list do
     * not change getCount.
     */
    private int count;
    String[] thumbPaths;
    /**
     * Null means cells keep the layout's own padding; setPadding stores a value applied on every
     * getView.
     */
    private Integer padding;

    public void setThumbSize(int size){
        this.thumbSize = size;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    public ImageThumbAdapter(String[] thumbs){
        this.thumbPaths = thumbs;
        count = this.thumbPaths.length;
    }

    public ImageThumbAdapter(List<? extends TranspondImg> thumbList){
        this.thumbList = thumbList;
        count = this.thumbList.size();
    }

    @Override
    public int getCount() {
        return count;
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
        if (convertView == null)
        {
            convertView = View.inflate(CopyingApp.getInstance(),R.layout.item_pic1s,null);
        }
        ImageView iv = convertView.findViewById(R.id.iv);
        // The array takes priority. Without an array the list is used, and each constructor sets
        // exactly one of the two.
        String src = thumbPaths != null?thumbPaths[position]:thumbList.get(position).getThumb();
        iv.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(iv);
        // A null path leaves the loading drawable in place, as for an item with no thumb.
        if (src != null){
            Glide.with(AppConfig.context).load(ApiUrls.baseUrl + "/" + src).
                    apply(GlideOptions.roundedOptions(AppConfig.context, R.dimen.dp4)).into(iv);
        }
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // Zero keeps the layout's own size; any other value forces a square, so 120 gives a 120 by
        // 120 pixel image.
        if (thumbSize != 0){
            params.height = thumbSize;
            params.width = thumbSize;
        }
        if (padding != null){
            convertView.setPadding(padding,padding,padding,padding);
        }
        return convertView;
    }

    public View getViewWithListener(int position, View convertView, ViewGroup parent, RequestListener<Drawable> listener){
        if (convertView == null)
        {
            convertView = View.inflate(CopyingApp.getInstance(),R.layout.item_pic1s,null);
        }
        ImageView iv = convertView.findViewById(R.id.iv);
        iv.setImageResource(R.drawable.pic_loading);
        String src = thumbPaths != null?thumbPaths[position]:thumbList.get(position).getThumb();
        iv.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(iv);
        if (src != null){
            Glide.with(AppConfig.context).load(ApiUrls.baseUrl + "/" + src).listener(listener).into(iv);
        }
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        if (thumbSize != 0){
            params.height = thumbSize;
            params.width = thumbSize;
        }
        return convertView;
    }

    public void setPadding(int padding){
        this.padding = padding;
    }
}
