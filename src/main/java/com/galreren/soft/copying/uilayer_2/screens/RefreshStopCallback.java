/*
 * Stops the refresh spinner on the owning video list refresh listener's layout once loading
 * completes.
 */
package com.galreren.soft.copying.uilayer_2.screens;

class RefreshStopCallback implements RefreshRegistrar.RefreshCallback {

    final VideoListRefreshListener owner;

    RefreshStopCallback(VideoListRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRefreshComplete() {
        owner.layout.setRefreshing(false);
    }
}
