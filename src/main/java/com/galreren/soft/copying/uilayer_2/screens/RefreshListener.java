/*
 * On a pull-to-refresh gesture, gives the activity a ListRefreshDoneCallback through
 * setActivityResultListener, so the layout's spinner stops when that callback runs.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BaseRecyclerListActivity activity;
    final SwipeRefreshLayout layout;

    RefreshListener(BaseRecyclerListActivity activity,
                    SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        activity.setActivityResultListener(new ListRefreshDoneCallback(this));
    }
}
