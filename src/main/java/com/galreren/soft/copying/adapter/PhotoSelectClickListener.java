/*
 * Toggles whether a photo is picked when its tick icon is tapped, storing the choice on the
 * Photo's tag and updating the icon directly instead of redrawing the grid.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Photo;

class PhotoSelectClickListener implements View.OnClickListener {
    final PhotoAdapter owner;
    final int position;
    final ImageView photoView;

    PhotoSelectClickListener(PhotoAdapter paramPhotoAdapter, int paramInt, ImageView paramImageView) {
        this.owner = paramPhotoAdapter;
        this.position = paramInt;
        this.photoView = paramImageView;
    }

    public void onClick(View paramView) {
        Photo localPhoto = this.owner.photos.get(this.position);
        // Only new picks are blocked at the limit: with limit 9 and 9 picked, an unpicked photo
        // shows the tag28, limit, tag29 toast, while a picked one can still be cleared.
        if ((this.owner.getSelectedPhotos().size() == this.owner.selectLimit) && (!localPhoto.isTag())) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag28) + this.owner.selectLimit + CopyingApp.getInstance().getString(R.string.tag29), Toast.LENGTH_SHORT).show();
            return;
        }
        boolean bool = !localPhoto.isTag();
        localPhoto.setTag(bool);
        if (bool) {
            this.photoView.setImageResource(R.drawable.__selected);
        }else {
            this.photoView.setImageResource(R.drawable.__unselected);
        }
    }
}
