package com.galreren.soft.copying.uilayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LaunchReceiver extends BroadcastReceiver{
    final LanuchActivity activity;

    LaunchReceiver(LanuchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast received re-runs rescheduleLaunch; the intent is not read.
        activity.rescheduleLaunch();
    }
}
