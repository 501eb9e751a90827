/*
 * Second step of the device edit chain. It takes the value InputDialog returns and posts it with
 * the device address through DeviceTask.postWithTag. DeviceResultCallback handles the reply and
 * reaches the dialog and adapter through parent.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.soft.copying.api2.DeviceTask;
import com.galreren.utils.TaskCallback;

class DeviceCallback extends TaskCallback {
    final DeviceEditClickListener parent;

    DeviceCallback(DeviceEditClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        DeviceTask.postWithTag(parent.address, result, new DeviceResultCallback(this));

    }
}
