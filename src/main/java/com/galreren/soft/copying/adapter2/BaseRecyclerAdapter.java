/*
 * Base for RecyclerView adapters backed by a list of beans, exposing the list and context to
 * subclasses and a helper for inflating row layouts.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<Bean> extends RecyclerView.Adapter {
    protected List<Bean> items;
    public Context context;

    public List<Bean> getItems() {
        return items;
    }

    public BaseRecyclerAdapter(List<Bean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // items must be non-null here, since size is called on it.
        return items.size();
    }
    
    protected View inflateItem(int resId, ViewGroup viewGroup){
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving it to RecyclerView to attach the row.
        return LayoutInflater.from(context).inflate(resId, viewGroup, false);
    }
}
