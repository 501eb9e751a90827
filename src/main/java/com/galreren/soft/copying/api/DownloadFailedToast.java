/*
 * A Runnable that ApkDownloadTask posts to the main looper after a failed download; it shows a
 * failure toast using the application context.
 */
package com.galreren.soft.copying.api;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;

class DownloadFailedToast implements Runnable {
    final ApkDownloadTask task;

    DownloadFailedToast(ApkDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(CopyingApp.getInstance(), "下载失败", 1).show();
    }
}
