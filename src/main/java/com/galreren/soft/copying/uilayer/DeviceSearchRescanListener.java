/*
 * Passes the click to DeviceSearchActivity.cancelAndExit and does nothing else.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class DeviceSearchRescanListener implements View.OnClickListener {
    final DeviceSearchActivity activity;

    DeviceSearchRescanListener(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cancelAndExit();
    }
}
