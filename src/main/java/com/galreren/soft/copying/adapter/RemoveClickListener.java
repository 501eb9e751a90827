/*
 * Removes the tapped entry from the PicListAdapter's paths and redraws. The size check skips
 * removal when the list has shrunk to or below the position captured at draw time.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class RemoveClickListener implements View.OnClickListener {
    final PicListAdapter adapter;
    final int position;

    RemoveClickListener(PicListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position < adapter.paths.size()) {
            adapter.paths.remove(position);
        }
        adapter.notifyDataSetChanged();
    }
}
