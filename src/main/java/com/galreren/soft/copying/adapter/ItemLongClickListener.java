/*
 * Long-click handler that passes the cell position to the adapter's optional long-click listener,
 * with a null parent and view and an id of 0. Returning false leaves the event unconsumed.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final PhotoPickAdapter adapter;
    final int position;

    ItemLongClickListener(PhotoPickAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.longClickListener != null)
        {
            adapter.longClickListener.onItemLongClick(null,null,position,0);
        }
        return false;
    }
}
