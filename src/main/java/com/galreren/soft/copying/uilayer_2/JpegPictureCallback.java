/*
 * Passed to Camera.takePicture in the postview slot and does nothing with its data; the JPEG bytes
 * go to PictureTakenCallback.
 */
package com.galreren.soft.copying.uilayer_2;

import android.hardware.Camera;

class JpegPictureCallback implements Camera.PictureCallback {
    final TextScanFocusCallback owner;

    JpegPictureCallback(TextScanFocusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // do nothing
    }

}
