/*
 * Opens the photo preview dialog at the tapped image's index within the URL list given at
 * construction.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

import java.util.List;

class ShowListDialogClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;
    final int index;
    final List urls;

    ShowListDialogClickListener(KeyDetailActivity activity, int index, List urls) {
        this.activity = activity;
        this.index = index;
        this.urls = urls;
    }

    @Override
    public void onClick(View v) {
        // The dialog is created once, with AppConfig.currentActivity as its context, and reused
        // for later taps on any image.
        if (activity.recordFileHolder == null) {
            activity.recordFileHolder = new PhotoPreviewDialog(AppConfig.currentActivity);
        }
        activity.recordFileHolder.showItems(index, urls);
    }
}
