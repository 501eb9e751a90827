package com.galreren.net.callback;

import com.galreren.net.NetCallbacks;

/**
 * The failure handed to an {@link ErrorListener} of this package.
 */
public class NetError extends NetCallbacks.NetError {
    public NetError(Throwable cause) {
        super(cause);
    }
}
