/*
 * Error listener for the registration request. Any network error, whatever its details, shows one
 * fixed string-resource toast and leaves the form as it is.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.NetError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class RegisterErrorCallback implements ErrorListener {
    final RegedistActivity activity;

    RegisterErrorCallback(RegedistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(NetError netError) {
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag484));
    }
}
