/*
 * Shows the tapped image of a post's thumbnail grid in a PhotoPreviewDialog, passing the clicked
 * index i along with the whole image list so the preview starts at that picture.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

import java.util.List;

class ImageGridClickListener implements AdapterView.OnItemClickListener {
    ImageGridClickListener(PostListAdapter a, List list) {
        owner = a;
        images = list;
    }

    final PostListAdapter owner;
    final List images;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The dialog is created on the first tap and stored on the adapter, so all grids in the
        // list share one instance, tied to the activity that was current at that first tap.
        if (owner.imageGridHelper == null) {
            owner.imageGridHelper = new PhotoPreviewDialog(AppConfig.currentActivity);
        }
        owner.imageGridHelper.showItems(i, images);
    }
}
