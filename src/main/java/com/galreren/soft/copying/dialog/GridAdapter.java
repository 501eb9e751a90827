/*
 * A grid adapter showing one clickable icon per entry of PresetDialog.ICONS. Each cell gets an
 * ItemClickListener holding its position, which maps to the same index in
 * PresetDialog.DEFAULT_VALUES.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class GridAdapter extends BaseAdapter{

    final PresetDialog owner;

    GridAdapter(PresetDialog host) {
        owner = host;
    }

    @Override
    public int getCount() {
        return PresetDialog.ICONS.length;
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
        // Inflates a new cell on every call and ignores convertView, so each cell always gets a
        // fresh listener for its own position.
        convertView = View.inflate(CopyingApp.getInstance(), R.layout.item_btns_d, null);
        ImageView iv = convertView.findViewById(R.id.imageView12);
        iv.setImageResource(PresetDialog.ICONS[position]);
        convertView.setOnClickListener(new ItemClickListener(this, position));
        return convertView;
    }

}
