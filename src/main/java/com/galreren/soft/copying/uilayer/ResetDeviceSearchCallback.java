/*
 * TaskCallback that LoginResponseHandler gives to the permission handler. On success it ignores
 * the result and calls the static DeviceSearchActivity.disableBluetooth.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

class ResetDeviceSearchCallback extends TaskCallback {
    final LoginResponseHandler handler;

    ResetDeviceSearchCallback(LoginResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        DeviceSearchActivity.disableBluetooth();
    }
}
