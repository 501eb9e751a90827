/*
 * Removes a tapped photo from LuntanFragment's list and tells the adapter to redraw the grid.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
  final LuntanFragment fragment;

  PhotoItemClickListener(LuntanFragment luntanFragment) {
    this.fragment = luntanFragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    // position comes from the grid and must still be within photos; removal shifts later items
    // down one.
    this.fragment.photos.remove(position);
    this.fragment.adapter.notifyDataSetChanged();
  }
}
