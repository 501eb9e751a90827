/*
 * Network error listener whose onError is empty, so a failed request leaves the DataEditDialog
 * unchanged and shows nothing.
 */
package com.galreren.soft.copying.dialog;

import com.galreren.net.NetCallbacks;

class ErrorIgnoreListener implements NetCallbacks.ErrorListener {

    final DataEditDialog owner;

    ErrorIgnoreListener(DataEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {

    }
}
