package com.galreren.soft.copying.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galreren.utils.MainHandler;

/**
 * Hands each device found by a classic discovery, with its RSSI, to the scanner's listener.
 */
public class BLEFindReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
			BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
			MainHandler.getInstance().post(new DeviceFoundTask(this, device, rssi));
		}
	}
}
