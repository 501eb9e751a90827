/*
 * Opens camera 0 off the main thread and hands the result to the UI thread. The camera is stored
 * on the activity as soon as it opens, and onPostExecute either closes the screen or starts
 * preview and the autofocus loop.
 */
package com.galreren.soft.copying.uilayer_2;

import android.hardware.Camera;
import android.os.AsyncTask;
import android.widget.Toast;

import com.galreren.soft.copying.R;

/**
 * 打开摄像头
 *
 */
class OpenCameraTask extends AsyncTask<Void, Integer, Camera> {
    final TextScanActivity activity;

    OpenCameraTask(TextScanActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Camera doInBackground(Void... params) {
        return openCamera(params);
    }

    @Override
    protected void onPostExecute(Camera result) {
        handleCamera(result);
    }

    protected Camera openCamera(Void... params) {
        try {
            // Any exception from Camera.open, such as the camera being in use, becomes a null
            // result instead of a crash, which handleCamera turns into finish and a toast.
            activity.camera = Camera.open(0);
            return activity.camera;
        } catch (Exception e) {
            return null;
        }
    }

    protected void handleCamera(Camera result) {
        super.onPostExecute(result);
        // A null camera closes the screen with a toast. Preview and the autofocus loop start only after a
        // successful open.
        if (result == null) {// 摄像头打开不成功
            activity.finish();
            Toast.makeText(activity, R.string.xjbky, Toast.LENGTH_SHORT).show();
            return;
        }
        // 开启预览
        activity.startPreview(result);
        activity.startAutoFocusLoop();
    }

}
