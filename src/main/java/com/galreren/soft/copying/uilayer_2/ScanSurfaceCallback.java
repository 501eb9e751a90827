package com.galreren.soft.copying.uilayer_2;

import android.view.SurfaceHolder;

/**
 * Opens the camera once the preview surface exists; OpenCameraTask then starts the preview and
 * the autofocus loop.
 */
class ScanSurfaceCallback implements SurfaceHolder.Callback {
    final TextScanActivity activity;

    ScanSurfaceCallback(TextScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        activity.openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
