/*
 * Backs a list of owner.values, one row per value. Each row shows the icon at the same index in
 * PresetDialog.ICONS as its value has in PresetDialog.DEFAULT_VALUES.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.Arrays;

/**
 * The current order: one row per entry of owner.values, shown by the icon of that value.
 */
class PresetListAdapter extends BaseAdapter {

    final PresetDialog owner;

    PresetListAdapter(PresetDialog host) {
        owner = host;
    }

    @Override
    public int getCount() {
        // owner.values is read on each call, so the count follows whatever array the dialog holds
        // at that time.
        return owner.values.length;
    }

    @Override
    public Object getItem(int position) {
        return owner.values[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(CopyingApp.getInstance(), R.layout.item_btns_d, null);
        }
        ImageView iv = convertView.findViewById(R.id.imageView12);
        // The value's position in DEFAULT_VALUES, not its row, picks the icon. If values[0] equals
        // DEFAULT_VALUES[2], row 0 shows ICONS[2].
        int index = Arrays.asList(PresetDialog.DEFAULT_VALUES).indexOf(owner.values[position]);
        iv.setImageResource(PresetDialog.ICONS[index]);
        return convertView;
    }
}
