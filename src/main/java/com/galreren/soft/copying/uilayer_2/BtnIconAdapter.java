/*
 * Adapter backed by the static BtnChangeActivity.icons array of resource ids. The count is its
 * length and each item is the id at that position. Each view is an ImageView showing that icon,
 * with a BtnKeyClickListener for its position.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The key icons of BtnChangeActivity as a grid; a tap puts the icon on the active side.
 */
class BtnIconAdapter extends BaseAdapter {
    final BtnChangeActivity activity;

    BtnIconAdapter(BtnChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return BtnChangeActivity.icons.length;
    }

    @Override
    public Object getItem(int position) {
        return BtnChangeActivity.icons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Casting a recycled view holds because this adapter only creates ImageViews. The click
        // listener is replaced on every bind, so a reused view reports its new position.
        ImageView imageView = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        imageView.setImageResource(BtnChangeActivity.icons[position]);
        imageView.setOnClickListener(new BtnKeyClickListener(this, position));
        return imageView;
    }
}
