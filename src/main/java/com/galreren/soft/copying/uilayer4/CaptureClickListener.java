/*
 * Handles taps on MoreActivity's scan entries. It goes on only when
 * BleConnection.connectWithRetry(1) returns true; otherwise it parks itself in pendingClick, from
 * which RetryClickRunnable later repeats the tap. Next it asks for the camera permission if that
 * is missing, and only then opens CaptureActivity for a result.
 */
package com.galreren.soft.copying.uilayer4;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.widget.Toast;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.galreren.soft.copying.R;
import com.galreren.utils.BleConnection;

class CaptureClickListener implements View.OnClickListener {

    private final MoreActivity activity;

    CaptureClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean ready = BleConnection.connectWithRetry(1);
        if (!ready) {
            // Remembered so the click can be repeated once the connection is ready.
            activity.pendingClick = this;
            return;
        }
        int granted = PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (granted != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 12359);
            Toast.makeText(activity, R.string.xjqx, Toast.LENGTH_SHORT).show();
            // No scan starts on this tap, so after the grant the scan needs another tap or a
            // replay.
            return;
        }
        Intent intent = new Intent(activity, CaptureActivity.class);
        // MoreActivity.onActivityResult reads only results that carry this request code, 1111.
        activity.startActivityForResult(intent, 1111);
    }
}
