/*
 * Ignores the response text; ErrorReporter needs nothing from the reply.
 */
package com.galreren.utils;

import com.galreren.net.NetCallbacks;

final class EmptySuccessListener implements NetCallbacks.ResponseListener<String> {
    @Override
    public void onResponse(String response) {

    }
}
