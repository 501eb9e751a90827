/*
 * Receives the JPEG from each focused shot, restarts the preview that taking a picture stops, and
 * uploads non-null bytes for recognition, with the answer routed through ScanResultCallback.
 */
package com.galreren.soft.copying.uilayer_2;

import android.hardware.Camera;
import android.util.Log;

import com.galreren.soft.copying.api2.BytesUploadApi;

class PictureTakenCallback implements Camera.PictureCallback {
    final TextScanFocusCallback owner;

    PictureTakenCallback(TextScanFocusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        try {
            owner.activity.camera.startPreview();
            if(data != null){
                BytesUploadApi.recognize(data, new ScanResultCallback(this));
            }
        } catch (Exception e) {
            // Failures are only logged; the handler-driven scan loop keeps running regardless.
            Log.e("PictureTakenCallback", "Could not restart preview or start recognition", e);
        }
    }

}
