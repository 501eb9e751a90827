/*
 * Pull-to-refresh for the old-style list: reloads the root group with refreshLayout's spinner and
 * hands the result to RootRefreshCallback.
 */
package com.galreren.soft.copying.uiplus;

import android.support.v4.widget.SwipeRefreshLayout;

class RootRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ExpandListActivity activity;

    RootRefreshListener(ExpandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadChildren(activity.refreshLayout, activity.rootData, new RootRefreshCallback(this));
    }
}
