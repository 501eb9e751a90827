/*
 * Receives the raw-image stage of Camera.takePicture and does nothing with it; recognition uses
 * only the JPEG stage.
 */
package com.galreren.soft.copying.uilayer_2;

import android.hardware.Camera;

class RawPictureCallback implements Camera.PictureCallback {
    final TextScanFocusCallback owner;

    RawPictureCallback(TextScanFocusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // do nothing
    }
}
