/*
 * When a refresh completes, stops the spinner on the refresh layout held by the owning
 * AntiTheftRefreshListener.
 */
package com.galreren.soft.copying.uilayer_2.screens;

class SwipeRefreshStopper implements RefreshRegistrar.RefreshCallback {
    final AntiTheftRefreshListener parent;

    SwipeRefreshStopper(AntiTheftRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRefreshComplete() {
        parent.refreshLayout.setRefreshing(false);
    }
}
