/*
 * On a failed login request, shows the tag453 toast and re-enables the login button that
 * LoginClickListener disabled before queuing the request.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

final class LoginErrorCallback implements com.galreren.net.NetCallbacks.ErrorListener {
    final LoginClickListener loginClickListener;

    LoginErrorCallback(LoginClickListener loginClickListener) {
        this.loginClickListener = loginClickListener;
    }

    @Override
    public void onError(com.galreren.net.NetCallbacks.NetError error) {
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag453));
        loginClickListener.activity.loginButton.setEnabled(true);
    }
}
