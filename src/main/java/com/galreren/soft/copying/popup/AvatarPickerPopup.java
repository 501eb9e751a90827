/*
 * A photo picker whose save step uploads the image bytes through CallbackApi. UploadCallback
 * stores the result and calls onPhotoDecoded, which does nothing here so that a subclass can show
 * the new image.
 */
package com.galreren.soft.copying.popup;

import android.app.Activity;
import android.graphics.Bitmap;

import com.galreren.soft.copying.api2.CallbackApi;

public class AvatarPickerPopup extends PhotoPickerBase {
    public AvatarPickerPopup(Activity activity) {
        super(activity);
    }

    @Override
    protected void savePhoto(byte[] data, String fileName) {
        CallbackApi.uploadPhoto(fileName, new UploadCallback(AvatarPickerPopup.this, fileName, data));
    }

    protected void onPhotoDecoded(Bitmap bitmap) {
    }
}
