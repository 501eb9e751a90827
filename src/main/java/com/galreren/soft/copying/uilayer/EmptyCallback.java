/*
 * Task callback for KeyActivity that ignores both success and failure, so any result sent to it is
 * dropped.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

class EmptyCallback extends TaskCallback {
    final KeyActivity activity;

    EmptyCallback(KeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onFailure(Object msg) {
    }
}
