/*
 * Popup button handler that forwards the click to the adapter's pickPhotos, which opens
 * PhotoActivity.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class PickClickListener implements View.OnClickListener {
    final PhotoPickAdapter adapter;

    PickClickListener(PhotoPickAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.pickPhotos();
    }
}
