/*
 * On pull-to-refresh, keeps the spinner showing and reloads the icon list from page 1 through
 * IconsActivity.loadPage.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

class IconsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final IconsActivity activity;

    IconsRefreshListener(IconsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshLayout.setRefreshing(true);
        activity.loadPage(1);
    }
}
