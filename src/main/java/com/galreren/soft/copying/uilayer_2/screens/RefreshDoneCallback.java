/*
 * Ends the activity's swipe-refresh animation once a refresh reports it has finished.
 */
package com.galreren.soft.copying.uilayer_2.screens;

class RefreshDoneCallback implements RefreshRegistrar.RefreshCallback{

    final BaseRefreshActivity activity;

    RefreshDoneCallback(BaseRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshComplete() {
        activity.refreshLayout.setRefreshing(false);
    }
}
