/*
 * Toggles the BLE scan on DeviceSearchActivity, using sendText's current text as the state. If the
 * text equals tag312, the scan stops; otherwise a scan starts, but only if Bluetooth is available.
 * Both branches update the textView23 label, the searchEnabled flag that RadarAnimationListener
 * checks, the radar animator and sendText.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.BleScanner;
import com.galreren.utils.BluetoothChecker;

class DeviceSearchToggleListener implements View.OnClickListener {
    final DeviceSearchActivity activity;

    DeviceSearchToggleListener(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The state comes from the label rather than a field, so text set elsewhere, such as by
        // ScanAutoStartTask just before its callOnClick, decides the branch.
        if (this.activity.sendText.getText().toString().equals(CopyingApp.getInstance().getString(R.string.tag312))) {
            ((TextView)this.activity.findViewById(R.id.textView23)).setText(CopyingApp.getInstance().getString(R.string.tag313));
            this.activity.searchEnabled = false;
            this.activity.searchAnimator.cancel();
            this.activity.sendText.setText(CopyingApp.getInstance().getString(R.string.tag314));
            BleScanner.getInstance().stopScan2();
            return;
        }
        if (!BluetoothChecker.isBluetoothAvailable()) {
            // The unavailable-Bluetooth toast is shown only when autoSearch is set; otherwise the
            // click silently does nothing.
            if (this.activity.autoSearch)
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag315), 1).show();
            return;
        }
        ((TextView)this.activity.findViewById(R.id.textView23)).setText(CopyingApp.getInstance().getString(R.string.tag316));
        this.activity.searchEnabled = true;
        this.activity.searchAnimator.start();
        BleScanner.getInstance().startScan2();
        this.activity.sendText.setText(CopyingApp.getInstance().getString(R.string.tag317));
    }
}
