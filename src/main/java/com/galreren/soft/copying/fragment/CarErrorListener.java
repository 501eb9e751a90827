/*
 * Stops CarListFragment's refresh spinner when the car-type request fails. The fragment's cars
 * stay unchanged, so the next refresh sends the request again.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.net.NetCallbacks;

class CarErrorListener implements NetCallbacks.ErrorListener {
    final CarListFragment fragment;

    CarErrorListener(CarListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        this.fragment.refreshLayout.setRefreshing(false);
    }
}
