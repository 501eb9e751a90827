/*
 * Refresh callback that hides the swipe layout's spinner when the fragment signals completion,
 * reaching the layout through the listener that created it.
 */
package com.galreren.soft.copying.view.support;

import com.galreren.soft.copying.uilayer_2.screens.RefreshRegistrar;

class StopRefreshCallback implements RefreshRegistrar.RefreshCallback {

    final RefreshListener listener;

    StopRefreshCallback(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefreshComplete() {
        listener.layout.setRefreshing(false);
    }
}
