/*
 * Starts the update download only when a network is active, external storage is mounted and write
 * permission is granted. A missing network or unmounted storage shows a toast and leaves the
 * dialog open.
 */
package com.galreren.soft.copying.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class UpdateConfirmListener implements View.OnClickListener {
    final UpdateDialog owner;

    UpdateConfirmListener(UpdateDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        if (UpdateDialog.isNetworkAvailable()) {
            String sDStateString = Environment.getExternalStorageState();
            if (sDStateString.equals(Environment.MEDIA_MOUNTED)) {
                // Dismissed before the permission check, so the dialog closes on both the request
                // branch and the download branch.
                owner.dismiss();
                int p = ContextCompat.checkSelfPermission(CopyingApp.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (p != PackageManager.PERMISSION_GRANTED) {//未授予
                    // This branch only asks for permission, with request code 111, and does not
                    // start the download. owner.context must be an Activity for this cast.
                    ActivityCompat.requestPermissions((Activity) owner.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
                } else {
                    owner.startDownload();
                }
            } else {
                ToastUtil.showToast("SD卡不可用，请插入SD卡");
            }
        } else {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag76));
        }
    }
}
