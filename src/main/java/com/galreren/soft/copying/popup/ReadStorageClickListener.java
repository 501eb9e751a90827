/*
 * Runs the wrapped album listener only while read-storage permission is held. Otherwise it
 * requests that permission with code 888 and returns without calling the listener, so the user
 * taps again after granting. The wrapped listener receives a null view.
 */
package com.galreren.soft.copying.popup;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class ReadStorageClickListener implements View.OnClickListener {
    final PicPopupWindow popup;

    final Activity activity;
    final View.OnClickListener listener;

    ReadStorageClickListener(PicPopupWindow popup, Activity activity,
                             View.OnClickListener listener) {
        this.popup = popup;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {//没有权限
            //请求权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 888);
            return;
        }
        listener.onClick(null);
    }
}
