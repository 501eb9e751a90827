/*
 * Error listener for the phone check sent before a code request. Any network failure shows a fixed
 * toast, no code is requested, and the code button stays enabled.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.NetError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class SendCodeErrorCallback2 implements ErrorListener {
    final SendCodeClickListener3 owner;

    SendCodeErrorCallback2(SendCodeClickListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void onError(NetError netError) {
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag473));
    }
}
