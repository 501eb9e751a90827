/*
 * Stops the swipe-refresh spinner on the owning RefreshListener's layout once a list reload
 * reports completion.
 */
package com.galreren.soft.copying.uilayer_2.screens;

class ListRefreshDoneCallback implements RefreshRegistrar.RefreshCallback {

    final RefreshListener owner;

    ListRefreshDoneCallback(RefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRefreshComplete() {
        owner.layout.setRefreshing(false);
    }

}
