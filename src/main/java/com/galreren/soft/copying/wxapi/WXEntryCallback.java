/*
 * Passes a successful invite-code check result to the static callback stored in WXEntryActivity,
 * and does nothing if none is set.
 */
package com.galreren.soft.copying.wxapi;

import com.galreren.utils.TaskCallback;

class WXEntryCallback extends TaskCallback {

    final WXEntryResponseHandler handler;


    WXEntryCallback(WXEntryResponseHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {

        if (WXEntryActivity.callback != null) {
            WXEntryActivity.callback.onSuccess(result);
        }
    }

}
