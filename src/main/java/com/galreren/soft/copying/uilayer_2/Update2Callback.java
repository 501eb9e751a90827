/*
 * DialogHolder callbacks for the update screen. showText cancels the pendingTask posted on the
 * main handler and runs it now if there is one. showTextLoading also cancels it, but starts
 * targetClass directly, clears pendingTask, dismisses the dialog and calls
 * refreshVersionState(false).
 */
package com.galreren.soft.copying.uilayer_2;

import android.app.Activity;
import android.content.Intent;

import com.galreren.soft.copying.holder.DialogHolder;
import com.galreren.utils.MainHandler;

class Update2Callback extends DialogHolder {
    final Update2Activity activity;
    final Activity context;
    final Class targetClass;

    Update2Callback(Update2Activity activity, Activity context, Class targetClass) {
        this.activity = activity;
        this.context = context;
        this.targetClass = targetClass;
    }

    @Override
    public void showText(String text) {
        // Removing the task before running it keeps it from running twice: once now and again when
        // its delay ends.
        MainHandler.getInstance().removeCallbacks(activity.pendingTask);
        if (activity.pendingTask != null)
            activity.pendingTask.run();
    }

    @Override
    public void showTextLoading(String text, boolean force) {
        MainHandler.getInstance().removeCallbacks(activity.pendingTask);
        context.startActivity(new Intent(context, targetClass));
        activity.pendingTask = null;
        if (activity.dialog != null)
            activity.dialog.dismiss();
        activity.refreshVersionState(false);
    }
}
