/*
 * Forwards the loading dialog's cancel event to the callback held by a LoadingHandler.
 */
package com.kf5.sdk.system.utils;

import com.kf5.sdk.system.widget.LoadingDialog;

class LoadingCancelListener implements LoadingDialog.CancelListener {

    final LoadingHandler handler;

    LoadingCancelListener(LoadingHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel() {
        // The listener is read at cancel time, not when this object is built, so it sees the
        // handler's current callback; with none set, cancelling does nothing else.
        if (handler.listener != null) {
            handler.listener.onCancel();
        }
    }
}
