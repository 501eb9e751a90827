/*
 * Avatar picker popup bound to the profile fragment; when the parent class delivers a decoded
 * photo, the bitmap is shown in the fragment's head image.
 */
package com.galreren.soft.copying.view;

import android.app.Activity;
import android.graphics.Bitmap;

import com.galreren.soft.copying.popup.AvatarPickerPopup;

class HeadImageLoader extends AvatarPickerPopup {
    private final MineFragment owner;

    HeadImageLoader(MineFragment owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    protected void onPhotoDecoded(Bitmap bitmap) {
        owner.headImage.setImageBitmap(bitmap);
    }
}
