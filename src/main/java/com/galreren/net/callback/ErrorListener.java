package com.galreren.net.callback;

import com.galreren.net.NetCallbacks;

/**
 * Same as {@link NetCallbacks.ErrorListener}, under the name the sign-up screens import; the
 * request's error reaches {@link #onError(NetError)}.
 */
public interface ErrorListener extends NetCallbacks.ErrorListener {
    void onError(NetError error);

    @Override
    default void onError(NetCallbacks.NetError error) {
        onError(error instanceof NetError ? (NetError) error : new NetError(error));
    }
}
