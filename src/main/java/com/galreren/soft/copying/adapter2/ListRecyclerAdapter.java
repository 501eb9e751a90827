/*
 * Recycler adapter whose list can be replaced by a list of any subtype of the bean type; the
 * reference is stored as given and all rows redrawn.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;

import java.util.List;

public abstract class ListRecyclerAdapter<Bean> extends BaseRecyclerAdapter<Bean> {
    public ListRecyclerAdapter(List list, Context context) {
        super(list, context);
    }

    public void setItems(List<? extends Bean> items){
        this.items = (List) items;
        notifyDataSetChanged();
    }
}
