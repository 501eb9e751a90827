/*
 * Opens the photo selector for images only. Its result comes back to ChangeHeadActivity under the
 * albumRequest request code, so that code is what identifies this pick when the result arrives.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import com.galreren.photoselector.ui.PhotoSelectorActivity;

class PickPhotoClickListener implements View.OnClickListener {
    final ChangeHeadActivity activity;

    PickPhotoClickListener(ChangeHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PhotoSelectorActivity.class);
        intent.setType("image/*");
        activity.startActivityForResult(intent, ChangeHeadActivity.albumRequest);
    }
}
