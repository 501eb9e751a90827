/*
 * Network-error handler shared by the unregister and reply-delete requests. It ignores the error
 * details and shows one fixed resource string.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class UnregisterErrorCallback implements NetCallbacks.ErrorListener {

    @Override
    public void onError(NetCallbacks.NetError error) {
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag356));
    }
}
