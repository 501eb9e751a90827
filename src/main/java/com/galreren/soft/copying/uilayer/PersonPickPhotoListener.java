/*
 * Opens the in-app photo selector for images and waits for its result under
 * PersonActivity.albumRequestCode, so the chosen picture comes back to the profile screen.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import com.galreren.photoselector.ui.PhotoSelectorActivity;

class PersonPickPhotoListener implements View.OnClickListener {
    final PersonActivity activity;

    PersonPickPhotoListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                PhotoSelectorActivity.class);
        intent.setType("image/*");
        activity.startActivityForResult(intent,
                PersonActivity.albumRequestCode);
    }
}
