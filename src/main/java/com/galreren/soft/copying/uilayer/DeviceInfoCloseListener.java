/*
 * Finishes DeviceInfoActivity when its close view is clicked, without setting a result.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class DeviceInfoCloseListener implements View.OnClickListener {
    final DeviceInfoActivity activity;

    DeviceInfoCloseListener(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
