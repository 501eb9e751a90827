/*
 * When a ChangeRemarkActivity request fails, shows a long toast with fixed text from the
 * application context. The error object is not inspected.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

class RemarkErrorCallback implements NetCallbacks.ErrorListener {
    final ChangeRemarkActivity activity;

    RemarkErrorCallback(ChangeRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(NetCallbacks.NetError e) {
        Toast.makeText(CopyingApp.getInstance(), " \u7f51\u7edc\u5f02\u5e38", Toast.LENGTH_LONG).show();
    }
}
