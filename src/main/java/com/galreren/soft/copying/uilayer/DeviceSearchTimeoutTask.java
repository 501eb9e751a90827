/*
 * Timeout check for DeviceSearchActivity. If the app helper reports its services are not ready, it
 * disconnects, hides the linked area, resets the MAC display and shows a long tag290 toast. If the
 * services are ready, it does nothing.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class DeviceSearchTimeoutTask implements Runnable {
    final DeviceSearchActivity activity;

    DeviceSearchTimeoutTask(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!CopyingApp.getInstance().appHelper.isServicesReady()) {
            CopyingApp.getInstance().appHelper.disconnect();
            this.activity.linkedLayout.setVisibility(8);
            this.activity.macText.setText("---");
            this.activity.showLinkedMac(null);
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag290), 1).show();
        }
    }
}
