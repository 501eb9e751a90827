/*
 * Error listener that discards the network error and calls the Callback2's onError with null
 * instead.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.callback.Callback2;

final class NullifyErrorCallback implements NetCallbacks.ErrorListener {
    final Callback2 listener;

    NullifyErrorCallback(Callback2 callback) {
        listener = callback;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        listener.onError(null);
    }
}
