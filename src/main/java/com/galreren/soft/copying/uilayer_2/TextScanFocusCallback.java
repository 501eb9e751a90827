/*
 * After an autofocus attempt, takes a picture only on success, with no shutter callback and
 * separate raw, postview and JPEG callbacks; failed focus takes nothing until the next loop tick.
 */
package com.galreren.soft.copying.uilayer_2;

import android.hardware.Camera;

class TextScanFocusCallback implements Camera.AutoFocusCallback {

    final TextScanActivity activity;

    TextScanFocusCallback(TextScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            activity.camera.takePicture(null, new RawPictureCallback(this), new JpegPictureCallback(this),
                    new PictureTakenCallback(this));
        }
    }
}
