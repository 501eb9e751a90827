/*
 * Overrides ViewHelper.setFlag for CodeRebirthActivity. On false, it loads the sender's extra
 * parameters from buildParams(). If the connection attempt succeeds, it rebuilds them and sends
 * the copy data.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.ui.ViewHelper;
import com.galreren.utils.BleConnection;

/**
 * Unchecking sends the copy data, and checking shows the frequency dialog.
 */
class LearningToggleListener extends ViewHelper {
    final CodeRebirthActivity activity;

    LearningToggleListener(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setFlag(boolean isChecked) {

        if (!isChecked) {
            // activity.sender must already exist here.
            activity.sender.setExtraParams(activity.buildParams());
            if (BleConnection.connectWithRetry(1)) {
                // buildParams() runs again after the connection attempt, so the data sent uses the
                // activity's state at that moment.
                activity.sender.setExtraParams(activity.buildParams());
                activity.sender.sendCopyData();
            }
        } else {
            activity.showFrequencyDialog();
        }
    }
}
