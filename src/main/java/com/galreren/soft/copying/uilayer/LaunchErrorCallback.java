/*
 * On a network error during launch, shows the tag441 toast and still opens the main screen, so a
 * failed request does not leave the user on the launch screen.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

final class LaunchErrorCallback implements com.galreren.net.NetCallbacks.ErrorListener {
    final LanuchActivity activity;

    LaunchErrorCallback(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.galreren.net.NetCallbacks.NetError error) {
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag441));
        activity.openMainActivity();
    }
}
