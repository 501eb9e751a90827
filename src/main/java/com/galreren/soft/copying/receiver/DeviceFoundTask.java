/*
 * Runnable that forwards one scan result, the device and its signal strength, to BleScanner's
 * listener with null as the third argument.
 */
package com.galreren.soft.copying.receiver;

import android.bluetooth.BluetoothDevice;

import com.galreren.utils.BleScanner;

class DeviceFoundTask implements Runnable {
	final BLEFindReceiver receiver;
	final BluetoothDevice device;
	final int rssi;

	DeviceFoundTask(BLEFindReceiver receiver, BluetoothDevice device, int rssi) {
		this.receiver = receiver;
		this.device = device;
		this.rssi = rssi;
	}

	@Override
	public void run() {
		BleScanner.getInstance().getListener().onDeviceData(device, rssi, null);
	}
}
