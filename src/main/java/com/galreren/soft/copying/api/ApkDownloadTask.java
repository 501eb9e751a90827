/*
 * Downloads an APK from a URL into the shared Download folder while a progress dialog shows how
 * far it has got, then opens the system installer on the saved file. doInBackground streams the
 * response to disk on a worker thread and publishes percentages, and onProgressUpdate pushes them
 * into the dialog. onPostExecute closes the dialog and, unless the task was cancelled, calls
 * installDownloadedApk, which rebuilds the same file path and hands it to installApk. Both paths
 * take the file name from AppConfig.apkName, so the download and the install refer to the same
 * file.
 */
package com.galreren.soft.copying.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.dialog.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloadTask extends AsyncTask<Object, Object, Object> {
    ProgressDialog dialog;
    String url;
    Context context;

    /**
     * The context is later cast to Activity, so it must be one; url is the address that
     * doInBackground fetches.
     */
    public ApkDownloadTask(int bedge, ProgressDialog dialog, String url, Context context) {
        this.dialog = dialog;
        this.url = url;
        this.context = context;
    }

    public static void init() {
    }

    public void installDownloadedApk() {
        // Throws ClassCastException if the task was built with a context that is not an Activity.
        Activity activity = (Activity) context;
        // This path has to match the one built in doInBackground, or the installer is pointed at a
        // file that was never written.
        File path = new File(Environment.getExternalStorageDirectory() + "/Download");
        if (!path.exists()) {
            path.mkdirs();
        }

        File file = new File(path, AppConfig.apkName);
        ApkDownloadTask.installApk(activity, file.getAbsolutePath());
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            // Any exception from dismiss is swallowed, so the install step below still runs.
            this.dialog.dismiss();
        } catch (Exception e) {
            ;
        }

        if (!isCancelled()) {
            this.installDownloadedApk();
        }

    }

    @Override
    protected void onProgressUpdate(Object... values) {
        // Progress arrives as a boxed Double; the int cast truncates, so 39.9 shows as 39, and any
        // value over 100 is clamped to 100.
        int pro = (int) ((Double) values[0]).doubleValue();
        if (pro >= 100) {
            pro = 100;
        }

        this.dialog.setProgressValue(pro);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        File path = new File(Environment.getExternalStorageDirectory() + "/Download");
        if (!path.exists()) {
            path.mkdirs();
        }

        File file = new File(path, AppConfig.apkName);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        InputStream is = null;

        try {
            URL e = new URL(this.url);
            conn = (HttpURLConnection) e.openConnection();
            // The timeout is in milliseconds; a read that stalls longer throws and lands in the
            // catch below, which fails the download.
            conn.setReadTimeout(5000);
            int blockCount = 0;
            // The byte count the server reports is used as the denominator of every progress
            // value.
            int totalLength = conn.getContentLength();
            is = conn.getInputStream();
            byte[] bs = new byte[1024];
            fos = new FileOutputStream(file);

            int len;
            while ((len = is.read(bs)) != -1) {
                fos.write(bs, 0, len);
                fos.flush();
                // progress estimate assumes earlier reads filled the whole buffer
                double pro = (1024 * blockCount + len + 0.0D) * 100.0D / totalLength;
                // With totalLength 10240, the fourth read (blockCount 3) of 1024 bytes gives (3072
                // + 1024) * 100 / 10240 = 40.0.
                this.publishProgress(pro);
                blockCount++;
            }

            fos.close();
        } catch (Exception ex) {
            try {
                fos.close();
            } catch (Exception closeEx) {
                ;
            }

            // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so no install is
            // tried after a failed download.
            this.cancel(true);
            this.dialog.dismiss();
            // A toast has to be shown on the main thread, so it is posted to the main looper from
            // this worker thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new DownloadFailedToast(this));
        } finally {
            // This runs on both the success and the failure path, closing the input and releasing
            // the connection.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception closeEx) {
                ;
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }

    public static void installApk(Activity activity, String filePath) {
        // A null path does nothing.
        if (filePath != null) {
            try {
                Intent e = new Intent("android.intent.action.VIEW");
                File file = new File(filePath);
                // From API 24 a file URI can't be handed to another app, so a FileProvider content
                // URI is used; the authority, package name plus ".fileProvider", must match the
                // provider declared in the manifest.
                if (Build.VERSION.SDK_INT >= 24) {
                    e.setFlags(1);
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                    e.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    e.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    e.setFlags(268435456);
                }

                activity.startActivity(e);
            } catch (Throwable ignored) {
                ;
            }
        }

    }
}
