/*
 * When clicked, calls the static DeviceSearchActivity.disableBluetooth and then sets linked state
 * -1. DeviceSearchFinishCallback sets the same value when the link state becomes 0.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class DeviceSearchRestartListener implements View.OnClickListener {
    final DeviceSearchActivity activity;

    DeviceSearchRestartListener(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DeviceSearchActivity.disableBluetooth();
        this.activity.updateLinkedState(-1);
    }
}
