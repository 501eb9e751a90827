/*
 * Delayed launch task for the update screen. When it runs, it first clears pendingTask so nothing
 * appears queued. It then opens targetClass, dismisses the dialog if there is one, and tells
 * refreshVersionState whether a screen was started.
 */
package com.galreren.soft.copying.uilayer_2;

import android.app.Activity;
import android.content.Intent;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.uilayer.HardwareUpdateActivity;

class Update2StartRunnable implements Runnable {
    final Update2Activity activity;
    final Activity context;
    final Class targetClass;

    Update2StartRunnable(Update2Activity activity, Activity context, Class targetClass) {
        this.activity = activity;
        this.context = context;
        this.targetClass = targetClass;
    }

    @Override
    public void run() {
        activity.pendingTask = null;
        Activity topActivity = AppConfig.currentActivity;
        // temp records whether a screen was started. For example, with HardwareUpdateActivity as
        // the current activity, nothing opens and false is reported.
        boolean temp;
        // Only open the target screen when the hardware update screen is not already on top
        if (topActivity != null &&
                topActivity instanceof HardwareUpdateActivity) {
            temp = false;
        } else {
            Intent intent = new Intent(context, targetClass);
            context.startActivity(intent);
            temp = true;
        }
        if (activity.dialog != null)
            activity.dialog.dismiss();
        activity.refreshVersionState(temp);
    }
}
