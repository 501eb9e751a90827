/*
 * Handed by ConfirmPayCallback to permissionHandler.handleResultCode; its onSuccess does nothing,
 * so that outcome changes no state.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.TaskCallback;

class ConfirmCancelCallback extends TaskCallback {
    final ConfirmPayCallback owner;

    ConfirmCancelCallback(ConfirmPayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
    }
}
