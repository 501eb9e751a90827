/*
 * Error listener that passes the error to ResponseUtils.checkResponseError, which toasts a network
 * error for any non-String.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;

final class ErrorForwardCallback implements NetCallbacks.ErrorListener {

    @Override
    public void onError(NetCallbacks.NetError error) {
        ResponseUtils.checkResponseError(error);
    }
}
