package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

/**
 * The connection to the copier was started: it is registered under the user (saveMacUrl).
 */
class ConnectCallback extends TaskCallback {
    final ConnectActivity activity;

    ConnectCallback(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        CopyingApp.requestQueue.add(new TokenMacRequest(this, 1, ApiUrls.saveMacUrl,
                new LoginResponseHandler(), new LoginErrorHandler()));
    }
}
