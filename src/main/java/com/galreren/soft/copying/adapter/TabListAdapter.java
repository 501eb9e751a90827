/*
 * Supplies a list with one text row per entry of a fixed title array, where row position is also
 * the item id. A recycled row is reused when the list passes one in; otherwise the tab_list_item
 * layout is inflated from the application context.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

/**
 * One text row per tab title; the row position is the tab index.
 */
public class TabListAdapter extends BaseAdapter {
    final String[] titles;

    public TabListAdapter(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent means the row is not attached here; the list attaches
            // the returned view itself.
            convertView = View.inflate(CopyingApp.getInstance(), R.layout.tab_list_item, null);
        }
        // The title lookup and setText run on every bind, recycled or new, so a reused row always
        // shows the title for its new position.
        TextView titleView = (TextView) convertView.findViewById(R.id.tabTitle);
        titleView.setText(titles[position]);
        return convertView;
    }
}
