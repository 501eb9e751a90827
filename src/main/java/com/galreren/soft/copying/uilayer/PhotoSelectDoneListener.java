/*
 * Finishes photo selection by returning the selected photos to the caller as a Serializable
 * "photos" extra with result code 111, then closes the picker.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class PhotoSelectDoneListener implements View.OnClickListener {
    final PhotoActivity activity;

    PhotoSelectDoneListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {//选择完图片点击完成后
        Intent intent = new Intent();
        intent.putExtra("photos", (Serializable) activity.getSelectedPhotos());
        activity.setResult(111, intent);
        activity.finish();
    }
}
