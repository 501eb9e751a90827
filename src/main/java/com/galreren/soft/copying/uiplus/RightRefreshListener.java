/*
 * Pull-to-refresh for the split layout: reloads the root group with this layout's spinner and
 * hands the result to RightRefreshCallback.
 */
package com.galreren.soft.copying.uiplus;

import android.support.v4.widget.SwipeRefreshLayout;

class RightRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ExpandListActivity activity;
    final SwipeRefreshLayout layout;

    RightRefreshListener(ExpandListActivity activity, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        activity.loadChildren(layout, activity.rootData, new RightRefreshCallback(this));
    }
}
