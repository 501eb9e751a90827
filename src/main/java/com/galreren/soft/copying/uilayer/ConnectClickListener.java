/*
 * Starts a BLE connection to the app helper's current device when clicked and switches
 * ConnectActivity into its waiting state. The outcome is reported to a ConnectCallback bound to
 * the same activity. If Bluetooth is unavailable, it only shows a long toast and changes nothing
 * else.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.BleConnection;
import com.galreren.utils.BluetoothChecker;

class ConnectClickListener implements View.OnClickListener {
    final ConnectActivity activity;

    ConnectClickListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!BluetoothChecker.isBluetoothAvailable()) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag281), 1).show();
            return;
        }
        BleConnection.connectWithCallback(CopyingApp.getInstance().appHelper.getDevice(), new ConnectCallback(this.activity));
        // Waiting state: the status text and both icons become visible, the skip button is gone,
        // and the loading animation and the timeout both start. ConnectTimeoutTask sets the same
        // views back.
        this.activity.statusText.setVisibility(0);
        this.activity.skipButton.setVisibility(8);
        this.activity.statusIconB.setVisibility(0);
        this.activity.statusIconA.setVisibility(0);
        this.activity.startLoadingAnimation();
        this.activity.scheduleTimeout();
    }
}
