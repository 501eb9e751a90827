/*
 * Skips the wait: removes the pending delayed launch task when a handler exists, then opens the
 * main activity straight away.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class LaunchRetryClickListener implements View.OnClickListener{
    final LanuchActivity activity;
    LaunchRetryClickListener(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.handler != null){
            activity.handler.removeCallbacks(activity.delayedLaunchTask);
        }
        activity.openMainActivity();
    }
}
