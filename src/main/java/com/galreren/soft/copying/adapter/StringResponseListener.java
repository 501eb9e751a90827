/*
 * Success callback for the adapter's TokenRequest; the response body is ignored, because
 * requestSession already set the flag locally.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.net.NetCallbacks;

class StringResponseListener implements NetCallbacks.ResponseListener<String> {
    final PhotoPickAdapter adapter;

    StringResponseListener(PhotoPickAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response) {

    }
}
