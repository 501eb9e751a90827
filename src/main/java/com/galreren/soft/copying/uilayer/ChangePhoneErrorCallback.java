/*
 * Network error listener for the change-phone screen that ignores the error details and shows a
 * short toast with a fixed string resource.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.NetError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ChangePhoneErrorCallback implements ErrorListener {
    final ChangePhoneActivity activity;

    ChangePhoneErrorCallback(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(NetError error) {
        // Uses the application instance as the context rather than the stored activity.
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag201), Toast.LENGTH_SHORT).show();
    }
}
