package com.galreren.net.callback;

import com.galreren.net.NetCallbacks;

/**
 * Same as {@link NetCallbacks.ResponseListener}, under the name the sign-up screens import.
 */
public interface ResponseListener<T> extends NetCallbacks.ResponseListener<T> {
}
