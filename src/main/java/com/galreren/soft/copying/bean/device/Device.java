/*
 * Pairs an Android BluetoothDevice with an int reading kept in rssi, which is read and written
 * through getSrri and setSrri; equality depends only on the device reference.
 */
package com.galreren.soft.copying.bean.device;

import android.bluetooth.BluetoothDevice;

public class Device {
    public Device() {
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when obj is a Device holding the very same BluetoothDevice reference, whatever the
        // rssi, so two Devices with null devices also match; otherwise Object identity decides.
        boolean t = obj instanceof Device &&
                (((Device) obj).mBluetoothDevice == mBluetoothDevice);
        return t || super.equals(obj);
    }


    public Device(int srri, BluetoothDevice bluetoothDevice) {
        rssi = srri;
        mBluetoothDevice = bluetoothDevice;
    }

    private int rssi;
    private BluetoothDevice mBluetoothDevice;

    public void setSrri(int srri) {
        this.rssi = srri;
    }

    public int getSrri() {
        return rssi;
    }

    public void setmBluetoothDevice(BluetoothDevice mBluetoothDevice) {
        this.mBluetoothDevice = mBluetoothDevice;
    }

    public BluetoothDevice getmBluetoothDevice() {
        return mBluetoothDevice;
    }
}
