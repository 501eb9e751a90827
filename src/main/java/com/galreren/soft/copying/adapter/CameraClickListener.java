/*
 * Popup button handler that forwards the click to the adapter's takePhoto to start a camera
 * capture.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final PhotoPickAdapter adapter;

    CameraClickListener(PhotoPickAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.takePhoto();
    }
}
