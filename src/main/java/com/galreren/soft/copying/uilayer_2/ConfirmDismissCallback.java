/*
 * This is the other callback ConfirmPayCallback passes to handleResultCode; its onSuccess is
 * empty, so that outcome leaves the screen unchanged.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.TaskCallback;

class ConfirmDismissCallback extends TaskCallback {
    final ConfirmPayCallback owner;

    ConfirmDismissCallback(ConfirmPayCallback owner){
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
    }
}
