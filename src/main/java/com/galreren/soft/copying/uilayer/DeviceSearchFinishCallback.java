/*
 * Tracks the BLE link for DeviceSearchActivity. On connect it hides the progress bar, shows the
 * linked view and saves the device MAC in user data. It then closes the activity 500 ms later and
 * cancels the pending timeout. An error message goes to enqueueRequest, and state 0 resets the
 * linked area to its empty state.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.MainHandler;

class DeviceSearchFinishCallback extends ActionCallback {
    final DeviceSearchActivity activity;

    DeviceSearchFinishCallback(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        DeviceSearchActivity.enqueueRequest(message, null);
    }

    @Override
    public void onConnected() {
        this.activity.progressBar.setVisibility(8);
        this.activity.linkedView.setVisibility(0);
        CopyingApp.getUserData().setMac(CopyingApp.getInstance().appHelper.getDevice().getAddress());
        // FinishActivityTask runs on the main handler 500 ms later, so the linked view is on
        // screen until then.
        MainHandler.getInstance().postDelayed(new FinishActivityTask(this), 500L);
        // Cancelling timeoutTask keeps the timeout from firing after a connect that has already
        // succeeded.
        this.activity.handler.removeCallbacks(this.activity.timeoutTask);
    }

    @Override
    public void onStateChanged(int state) {
        // The base class handles every state first; only state 0 also clears the linked views
        // here.
        super.onStateChanged(state);
        if (state == 0) {
            this.activity.linkedLayout.setVisibility(8);
            this.activity.progressBar.setVisibility(8);
            this.activity.linkedView.setVisibility(8);
            this.activity.showLinkedMac(null);
            this.activity.macText.setText("---");
            this.activity.updateLinkedState(-1);
        }
    }
}
