/*
 * Ignores network errors, so a failed report from ErrorReporter does nothing.
 */
package com.galreren.utils;

import com.galreren.net.NetCallbacks;

final class EmptyErrorListener implements NetCallbacks.ErrorListener {
    @Override
    public void onError(NetCallbacks.NetError error) {

    }
}
