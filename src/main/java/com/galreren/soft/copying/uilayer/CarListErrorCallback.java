/*
 * Error listener for the car-list request that ignores the error and leaves the refresh spinner as
 * it is.
 */
package com.galreren.soft.copying.uilayer;

final class CarListErrorCallback implements com.galreren.net.NetCallbacks.ErrorListener {
    final List2Activity activity;

    CarListErrorCallback(List2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.galreren.net.NetCallbacks.NetError error) {
    }
}
