/*
 * Adapts the detail activity to the RequestHandler interface. request forwards the stored map and
 * four strings to ShopApi.postKeyParams, and setLoading drives scButton.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.api2.ShopApi;

final class MykeyBridge implements com.galreren.soft.copying.api.RequestHandler {
    final MykeydetailActivity activity;
    final java.util.Map map;

    MykeyBridge(MykeydetailActivity activity, java.util.Map map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public void setLoading(boolean loading) {
        // The button's enabled state follows the flag directly, so setLoading(true) enables it.
        activity.scButton.setEnabled(loading);
    }

    @Override
    public void request(String first, String second, String third, String fourth,
                       com.galreren.net.NetCallbacks.ResponseListener<String> successCallback, com.galreren.net.NetCallbacks.ErrorListener errorCallback) {
        ShopApi.postKeyParams(map, first, second, third, fourth, successCallback, errorCallback);
    }

    @Override
    public void reset() {
        // No-op.
    }
}
