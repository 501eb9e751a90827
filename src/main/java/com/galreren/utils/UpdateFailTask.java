/*
 * Runs after a 0x14 reply equal to okCode: shows toast tag720, sets updateStatus to -1 so the next
 * checkUpdate queries the device again, and shows message tag721.
 */
package com.galreren.utils;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class UpdateFailTask implements Runnable {
    final DeviceProtocol outer;

    UpdateFailTask(DeviceProtocol deviceProtocol) {
        this.outer = deviceProtocol;
    }

    @Override
    public void run() {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag720), 0).show();
        this.outer.updateStatus = -1;
        CopyingApp.getInstance().currentHolder.showMessage(CopyingApp.getInstance().getString(R.string.tag721));
    }
}
