/*
 * Error listener whose onError does nothing, so failures go unreported.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;

final class NoopErrorCallback implements NetCallbacks.ErrorListener {
    @Override
    public void onError(NetCallbacks.NetError error) {

    }
}
