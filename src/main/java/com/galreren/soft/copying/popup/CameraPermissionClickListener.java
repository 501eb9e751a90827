/*
 * Gates the wrapped take-photo listener behind the camera and storage-write permissions. If either
 * is missing, it requests both with request code 333 and stops, and the wrapped listener does not
 * run when the grant comes back. Once both are granted, the wrapped listener is called with a null
 * view, so that listener must not use its argument.
 */
package com.galreren.soft.copying.popup;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class CameraPermissionClickListener implements View.OnClickListener {
    final PicPopupWindow popup;
    final Activity activity;
    final View.OnClickListener listener;

    CameraPermissionClickListener(PicPopupWindow popup, Activity activity, View.OnClickListener listener) {
        this.popup = popup;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
            return;
        }
        listener.onClick(null);
    }
}
