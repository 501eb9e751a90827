/*
 * Positive-button handler of BaseActivity's permission dialog. It dismisses the dialog and opens
 * the system app details screen for this package, addressed by a package: URI. Starting it with
 * startActivityForResult and the stored requestCode brings the user's return back to the
 * activity's onActivityResult under that same code.
 */
package com.kf5.sdk.system.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class SettingsDialogListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;
    final int requestCode;

    SettingsDialogListener(BaseActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
