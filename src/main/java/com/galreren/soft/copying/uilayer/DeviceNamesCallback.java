/*
 * Receives the server's list of device names for DeviceSearchActivity. On an ok response it stores
 * the list in pairedDevices and refreshes the adapter if one exists. It then shows the name that
 * matches selectedMac in linkedNameText.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.bean.DeviceNamesRoot;
import com.galreren.utils.callback.Callback2;

import java.util.List;

class DeviceNamesCallback extends Callback2<DeviceNamesRoot> {
    final DeviceSearchActivity activity;

    DeviceNamesCallback(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DeviceNamesRoot root) {
        // A response that is not ok leaves pairedDevices and every view unchanged.
        if (!root.ok())
            return;
        // The adapter reads pairedDevices through getDeviceList, so replacing the field here is
        // enough for the refresh below to show the new list.
        this.activity.pairedDevices = (List)root.getData();
        if (this.activity.deviceListAdapter != null)
            this.activity.deviceListAdapter.notifyDataSetChanged();
        DeviceSearchActivity.showDeviceName(this.activity.selectedMac, this.activity.pairedDevices, this.activity.linkedNameText);
    }
}
