package com.galreren.soft.copying.uilayer;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows the adapter while the search screen is open: turned on, the search starts again;
 * turned off, the link is shown as gone and the off state is shown.
 */
class BluetoothStateReceiver extends BroadcastReceiver {
    final DeviceSearchActivity activity;

    BluetoothStateReceiver(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            activity.searchEnabled = true;
            activity.startDeviceSearch();
        } else if (state == BluetoothAdapter.STATE_OFF) {
            activity.updateLinkedState(-1);
            activity.showBluetoothOff();
        }
    }
}
