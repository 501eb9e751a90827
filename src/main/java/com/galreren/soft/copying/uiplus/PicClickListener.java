/*
 * Opens a PhotoPreviewDialog on the current activity showing the full image URL that the adapter
 * built for this row.
 */
package com.galreren.soft.copying.uiplus;

import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

class PicClickListener implements View.OnClickListener {
    final ExpandAdapter adapter;
    final String path;

    PicClickListener(ExpandAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        PhotoPreviewDialog dialog = new PhotoPreviewDialog(AppConfig.currentActivity);
        dialog.showImage(path);
    }
}
