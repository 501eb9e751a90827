/*
 * Second network error listener for the change-phone screen; it shows a fixed string that differs
 * from the one in ChangePhoneErrorCallback and does not inspect the error.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.NetError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ChangePhoneFailCallback implements ErrorListener {
    final ChangePhoneActivity activity;

    ChangePhoneFailCallback(ChangePhoneActivity changePhoneActivity) {
        activity = changePhoneActivity;
    }

    @Override
    public void onError(NetError netError) {
        // This toast uses LENGTH_LONG, unlike the short toast in the other error callback.
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag188), Toast.LENGTH_LONG).show();
    }
}
