/*
 * Hardware update entry. It hands HardwareUpdateActivity to the activity's launchOrWait instead of
 * starting the screen itself.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.uilayer.HardwareUpdateActivity;

class Update2HardwareClickListener implements View.OnClickListener {
    final Update2Activity activity;

    Update2HardwareClickListener(Update2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.launchOrWait(activity, HardwareUpdateActivity.class);
    }
}
