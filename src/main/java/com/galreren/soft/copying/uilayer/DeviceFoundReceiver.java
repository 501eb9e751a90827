/*
 * Broadcast receiver for classic Bluetooth discovery in DeviceListActivity; each found device with
 * a non-empty name is added to the adapter. When auto-connect is on and enabled, and the device
 * address equals AppConfig.selectedAddress, discovery is cancelled. The activity then finishes
 * with result OK and that address under deviceAddressKey, the same result a manual pick in
 * DeviceListItemClickListener gives.
 */
package com.galreren.soft.copying.uilayer;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galreren.soft.copying.AppConfig;

class DeviceFoundReceiver extends BroadcastReceiver {
    final DeviceListActivity activity;

    DeviceFoundReceiver(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String str = intent.getAction();
        if ("android.bluetooth.device.action.FOUND".equals(str)) {
            BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            // Devices with a null or empty name never reach the adapter and can never trigger
            // auto-connect.
            if (device != null && device.getName() != null)
                if (device.getName().length() != 0) {
                    this.activity.deviceAdapter.addDevice(device);
                    if (AppConfig.autoConnect && AppConfig.enabled && AppConfig.selectedAddress != null && AppConfig.selectedAddress.equals(device.getAddress())) {
                        // Discovery is cancelled before finishing, so the adapter stops scanning
                        // once the wanted device is found.
                        this.activity.bluetoothAdapter.cancelDiscovery();
                        Intent result = new Intent();
                        result.putExtra(DeviceListActivity.deviceAddressKey, device.getAddress());
                        Log.i("++++++++++++++++===", device.getAddress());
                        this.activity.setResult(-1, result);
                        this.activity.finish();
                    }
                }
        } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(str)) {
            // Nothing is done when discovery finishes, and any other action is ignored too.
            return;
        }
    }
}
