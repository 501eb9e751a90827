/*
 * Handles the search screen's pull gesture by dropping the cached history, then asking the
 * activity to show its confirm dialog.
 */
package com.galreren.soft.copying.uilayer;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads the search history from the backend.
 */
class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SearchActivity activity;

    SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Clearing the cached list first means no stale history is reused afterwards.
        activity.historyList = null;
        activity.showConfirmDialog();
    }
}
