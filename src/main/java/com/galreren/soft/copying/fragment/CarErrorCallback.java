/*
 * Handles a failed car or door list request by stopping the pull-to-refresh spinner; the shown
 * list and the cached data stay as they were.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.net.NetCallbacks;

class CarErrorCallback implements NetCallbacks.ErrorListener {
    final DoorCarListFragment fragment;


    CarErrorCallback(DoorCarListFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onError(NetCallbacks.NetError e) {
        fragment.refreshLayout.setRefreshing(false);
    }
}
