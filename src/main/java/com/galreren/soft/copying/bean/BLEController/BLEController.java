/*
 * Holds a BluetoothGatt connection and one BluetoothGattCharacteristic together, so both can be
 * passed as a single value. The getCs and setCs pair reads and writes the characteristic.
 */
package com.galreren.soft.copying.bean.BLEController;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class BLEController {
    private BluetoothGatt MGATT;
    private BluetoothGattCharacteristic characteristic;

    public BluetoothGatt getMGATT() {
        return MGATT;
    }

    public void setMGATT(BluetoothGatt MGATT) {
        this.MGATT = MGATT;
    }

    public BluetoothGattCharacteristic getCs() {
        return characteristic;
    }

    public void setCs(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public BLEController() {
    }

    /**
     * The connection comes first and the characteristic second, and neither is checked for null.
     */
    public BLEController(BluetoothGatt mgatt, BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
        MGATT = mgatt;
    }
}
