/*
 * Removes the tapped photo from LuntanActivity's photos list and tells the adapter to redraw, so
 * the list and its data stay in step.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.AdapterView;

class LuntanItemClickListener implements AdapterView.OnItemClickListener {
    final LuntanActivity activity;

    LuntanItemClickListener(LuntanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.photos.remove(position);
        activity.adapter.notifyDataSetChanged();
    }
}
