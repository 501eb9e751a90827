/*
 * Handles a successful BLE connection to a scanned device that was tapped in DeviceSearchActivity.
 * On success it refreshes the copy state, moves the device out of the scan list into the linked
 * area and shows its MAC there. It then shows the progress bar and restarts the activity's
 * 11-second timeout.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.device.Device;
import com.galreren.utils.CopyTaskHelper;
import com.galreren.utils.TaskCallback;

class DeviceConnectCallback extends TaskCallback {
    final DeviceItemClickListener parent;
    /**
     * Index into activity.devices taken at tap time. Whatever entry sits at this index when the
     * callback runs is the one removed and shown as linked.
     */
    final int position;

    DeviceConnectCallback(DeviceItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onSuccess(Object result) {
        CopyTaskHelper.updateCopyState();
        this.parent.activity.sendText.setText(CopyingApp.getInstance().getString(R.string.tag319));
        Device device = (Device) this.parent.activity.devices.remove(this.position);
        this.parent.activity.deviceListAdapter.notifyDataSetChanged();
        this.parent.activity.linkedLayout.setVisibility(0);
        this.parent.activity.showLinkedMac(device.getmBluetoothDevice().getAddress());
        this.parent.activity.macText.setText(device.getmBluetoothDevice().getAddress());
        this.parent.activity.linkedView.setVisibility(8);
        this.parent.activity.progressBar.setVisibility(0);
        // Removing before posting leaves exactly one pending timeoutTask, due 11000 ms after this
        // success.
        this.parent.activity.handler.removeCallbacks(this.parent.activity.timeoutTask);
        this.parent.activity.handler.postDelayed(this.parent.activity.timeoutTask, 11000L);
    }
}
