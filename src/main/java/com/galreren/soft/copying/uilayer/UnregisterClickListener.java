package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

/**
 * Confirm button of the unregister prompt: asks the backend to cancel the account.
 */
class UnregisterClickListener implements View.OnClickListener {
    final SetsActivity activity;

    UnregisterClickListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CopyingApp.requestQueue.add(new UnregisterRequest(ApiUrls.userCancelUrl,
                new UnregisterCallback(activity), new UnregisterErrorCallback()));
    }
}
