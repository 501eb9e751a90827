/*
 * Tapping a grid cell previews that photo. It looks up the position in the adapter's displayed
 * list and shows the file path in a PhotoPreviewDialog, creating the dialog on first use and
 * reusing it afterwards.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.bean.Photo;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

class PhotoClickListener implements View.OnClickListener {
    final PhotoAdapter owner;
    final int position;

    PhotoClickListener(PhotoAdapter paramPhotoAdapter, int paramInt) {
        this.owner = paramPhotoAdapter;
        this.position = paramInt;
    }

    public void onClick(View paramView) {
        // The position is looked up in the album shown.
        Photo localPhoto = this.owner.photos.get(this.position);
        if (this.owner.player == null) {
            this.owner.player = new PhotoPreviewDialog(AppConfig.currentActivity);
        }
        this.owner.player.showLocalImage(localPhoto.getP());
    }
}
