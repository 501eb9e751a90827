/*
 * Click handler, usable from any BaseActivity, that opens DeviceSearchActivity.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

final class OpenDeviceSearchListener implements View.OnClickListener {
    final BaseActivity activity;

    OpenDeviceSearchListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, DeviceSearchActivity.class);
        activity.startActivity(intent);
    }
}
