/*
 * Handles a failed copy-order network request for a KeyCopyController by calling setBusy(true) and
 * showing one fixed error toast; the NetError itself is not read.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.NetError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class CopyErrorListener implements ErrorListener{
    final KeyCopyController owner;
    CopyErrorListener(KeyCopyController owner) {
        this.owner = owner;
    }

    @Override
    public void onError(NetError error) {
        owner.setBusy(true);
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag432));
    }
}
