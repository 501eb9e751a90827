/*
 * Starts the QR/barcode CaptureActivity from CopyHomeFragment. It needs both a connection from
 * BleConnection.connectWithRetry(1) and the CAMERA permission. Without a connection the view goes
 * to PowerFragment.instance.setPanel. Without the permission it requests it and shows a short
 * toast, and this click does not open the scanner.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.widget.Toast;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.galreren.soft.copying.R;
import com.galreren.utils.BleConnection;

class ScanClickListener implements View.OnClickListener {
  final CopyHomeFragment fragment;

  ScanClickListener(CopyHomeFragment copyHomeFragment) {
    this.fragment = copyHomeFragment;
  }

  @Override
  public void onClick(View view) {
    if (BleConnection.connectWithRetry(1)) {
      if (PermissionChecker.checkSelfPermission(this.fragment.activity, "android.permission.CAMERA") != 0) {
        // The request goes through the fragment with code 12359, so that fragment receives the
        // result.
        this.fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 12359);
        Toast.makeText(this.fragment.activity, R.string.xjqx, 0).show();
        return;
      }
      Intent intent = new Intent(this.fragment.activity, CaptureActivity.class);
      // Started on the activity, so result 1111 goes to the activity's onActivityResult.
      this.fragment.activity.startActivityForResult(intent, 1111);
      return;
    }
    PowerFragment.instance.setPanel(view);
  }
}
