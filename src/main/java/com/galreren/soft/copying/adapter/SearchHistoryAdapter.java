/*
 * Holds search keywords in the order they were added and shows each one in a searchitem row.
 * addItem and clearItems notify at once, and getEntry returns the keyword at a position. Rows are
 * reused, with a HistoryHolder stored as the view's tag.
 */
package com.galreren.soft.copying.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.R;

import java.util.ArrayList;

/**
 * 搜按钮记录适配器
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * addItem appends without checking, so a repeated keyword appears twice.
     */
    private ArrayList<String> items;

    public SearchHistoryAdapter(Activity context) {
        items = new ArrayList<String>();
        inflater = context.getLayoutInflater();
    }

    public void addItem(String item) {
        items.add(item);
        this.notifyDataSetChanged();
    }

    /**
     * 返回所选keyword
     */
    public String getEntry(int position) {
        return items.get(position);
    }

    public void clearItems() {
        items.clear();
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class HistoryHolder {
        TextView nameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // if we weren't given a view, inflate one
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.searchitem, null, false);
        }
        // Padding is reset on every bind, so a reused view never keeps padding set elsewhere.
        convertView.setPadding(0, 0, 0, 0);
        // The holder is created only on a view's first bind; later binds of that view skip
        // findViewById.
        HistoryHolder historyHolder = (HistoryHolder) convertView.getTag();
        if (historyHolder == null) {
            historyHolder = new HistoryHolder();

            convertView.setTag(historyHolder);
            historyHolder.nameView = convertView.findViewById(R.id.modeltxt);
        }


        historyHolder.nameView.setText(getEntry(position));

        return convertView;
    }

}
