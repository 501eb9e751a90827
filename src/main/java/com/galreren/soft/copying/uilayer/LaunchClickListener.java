/*
 * On click, runs the launch activity's checkLoginToken, the same step LaunchRunnable performs when
 * run.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class LaunchClickListener implements View.OnClickListener{
    final LanuchActivity activity;
    LaunchClickListener(LanuchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.checkLoginToken();
    }
}
