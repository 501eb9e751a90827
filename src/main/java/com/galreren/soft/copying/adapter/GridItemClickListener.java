/*
 * Opens the tapped chat thumbnail's full-size picture list in the adapter's shared
 * PhotoPreviewDialog, starting at the tapped position.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final ChatAdapter adapter;
    final String[] pics;

    GridItemClickListener(ChatAdapter adapter, String[] pics) {
        this.adapter = adapter;
        this.pics = pics;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The dialog is created on first use for the current activity and kept on the adapter for
        // later taps.
        if (adapter.gallery == null) {
            adapter.gallery = new PhotoPreviewDialog(AppConfig.currentActivity);
        }
        // pics is null when the chat had no full-size list; in that case nothing is shown.
        if (pics != null && pics.length > 0) {
            adapter.gallery.showUrls(pics, position);
        }
    }
}
