package com.galreren.photoselector.ui;

import android.view.View;

/**
 * Closes the picker without a result.
 */
class PhotoSelectorBackListener implements View.OnClickListener {
    final PhotoSelectorActivity activity;

    PhotoSelectorBackListener(PhotoSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
