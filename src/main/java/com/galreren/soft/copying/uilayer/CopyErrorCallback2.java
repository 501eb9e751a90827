/*
 * Error handler for a copy request. It re-enables the screen's buttons, shows a fixed error toast
 * and closes the wait dialog, so the screen is usable again after the request fails.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class CopyErrorCallback2 implements NetCallbacks.ErrorListener {
    final KeyCopyHelper owner;

    CopyErrorCallback2(KeyCopyHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        owner.activity.setButtonsEnabled(true);
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag418));
        owner.activity.waitDialog.dismiss();
    }
}
