/*
 * On pull-to-refresh, reloads page 1 of the current tab; if a request is already running,
 * loadByTab only stops the spinner.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Refresh
 */
class ProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final ProfileFragment profile;

    ProfileRefreshListener(ProfileFragment profile) {
        this.profile=profile;
    }

    @Override
    public void onRefresh() {
        profile.refreshLayout.setRefreshing(true);
        profile.loadByTab(1);
    }

}
