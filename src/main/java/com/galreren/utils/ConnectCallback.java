/*
 * Stores the device version byte delivered after a device-info reply, then queries the server with
 * that version's string.
 */
package com.galreren.utils;

class ConnectCallback extends TaskCallback {
    final DeviceProtocol outer;

    ConnectCallback(DeviceProtocol deviceProtocol) {
        this.outer = deviceProtocol;
    }

    @Override
    public void onSuccess(Object obj) {
        this.outer.version = (byte) obj;
        this.outer.openUpdate(this.outer.getVersionString());
    }
}
