/*
 * Lets a list-item click handler serve as a plain view click listener for one fixed row position.
 */
package com.galreren.soft.copying;

import android.view.View;
import android.widget.AdapterView;

/**
 * 把列表项点击监听包装成普通的OnClickListener
 */
final class ItemClickWrapper implements View.OnClickListener {
    final int position;
    final AdapterView.OnItemClickListener listener;

    ItemClickWrapper(AdapterView.OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // There is no AdapterView here, so the parent is null and the id is 0; the handler can
        // rely only on the view and the position.
        listener.onItemClick(null, v, position, 0);
    }
}
