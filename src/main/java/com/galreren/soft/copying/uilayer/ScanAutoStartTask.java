/*
 * Runnable that sets DeviceSearchActivity's sendText to the tag302 string and then fires a click
 * on it. Whatever click listener sendText has then runs against that new text.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ScanAutoStartTask implements Runnable {
    final DeviceSearchHolder holder;

    ScanAutoStartTask(DeviceSearchHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.activity.sendText.setText(CopyingApp.getInstance().getString(R.string.tag302));
        this.holder.activity.sendText.callOnClick();
    }
}
