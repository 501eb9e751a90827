/*
 * Opens PhotoSelectorActivity for an image result. It uses the owner's album request code so the
 * activity's result handler can tell this result apart from a camera capture.
 */
package com.galreren.soft.copying.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galreren.photoselector.ui.PhotoSelectorActivity;

class PhotoPickClickListener implements View.OnClickListener {
    final PhotoPickerBase owner;
    final Activity activity;

    PhotoPickClickListener(PhotoPickerBase owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(activity, PhotoSelectorActivity.class);
        it.setType("image/*");
        activity.startActivityForResult(it, PhotoPickerBase.ALBUM_REQUEST_CODE);
    }
}
