/*
 * ActionCallback bound to DeviceInfoActivity that overrides nothing, so every event gets the
 * ActionCallback defaults.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.ActionCallback;

class DeviceInfoCallback extends ActionCallback {
    final DeviceInfoActivity activity;

    DeviceInfoCallback(DeviceInfoActivity activity) {
        this.activity = activity;
    }
}
