/*
 * Opens the QR scanner from MainActivity after two checks: BleConnection.connectWithRetry(1) must
 * return true and camera permission must be granted.
 */
package com.galreren.soft.copying.view;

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

class ScanClickListener implements View.OnClickListener {

	final MainActivity activity;

	ScanClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!BleConnection.connectWithRetry(1)) {
			return;
		}

		// 检测有没有拍照权限
		int camera = PermissionChecker.checkSelfPermission(activity,
				Manifest.permission.CAMERA
		);
		if (camera != PackageManager.PERMISSION_GRANTED) {
			// Without permission it asks for the camera with request code 12359, shows the xjqx
			// toast and returns; this tap does not open the scanner.
			ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 12359);
			Toast.makeText(activity, R.string.xjqx, Toast.LENGTH_SHORT).show();
			return;
		}

		Intent intent = new Intent(activity, CaptureActivity.class);
		// The result returns to MainActivity's onActivityResult under request code 1111.
		activity.startActivityForResult(intent, 1111);
	}
}
