/*
 * Error listener for the registration check started by SendCodeClickListener; any network error
 * gives one fixed toast, and no code is requested.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.NetError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class SendCodeErrorCallback implements ErrorListener {
    final SendCodeClickListener parent;

    SendCodeErrorCallback(SendCodeClickListener sendCodeClickListener) {
        parent = sendCodeClickListener;
    }

    @Override
    public void onError(NetError msg) {
        // Neither the NetError nor the stored parent is read.
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag165));
    }
}
