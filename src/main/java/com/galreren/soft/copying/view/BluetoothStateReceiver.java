package com.galreren.soft.copying.view;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galreren.soft.copying.ActivityStack;

/**
 * Listens for the adapter's state changes. When Bluetooth is switched off every screen shows the
 * disconnected icon.
 */
class BluetoothStateReceiver extends BroadcastReceiver {

	final Activity activity;

	BluetoothStateReceiver(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
			ActivityStack.getInstance().updateBluetoothState(0);
		}
	}
}
