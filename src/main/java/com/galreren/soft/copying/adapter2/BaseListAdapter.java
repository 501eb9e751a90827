/*
 * Base for ListView adapters backed by a list of beans: the row count and row lookup read the list
 * directly, and subclasses supply getView.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<Bean> extends BaseAdapter {
    protected List<Bean> items;
    protected Context context;

    /**
     * items must be non-null, since getCount calls size on it.
     */
    public BaseListAdapter(List<Bean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    /**
     * Swaps the stored list reference and redraws every row; the list is stored as given.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }
}
