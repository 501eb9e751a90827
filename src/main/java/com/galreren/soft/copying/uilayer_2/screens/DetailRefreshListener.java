package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * On this screen, a pull reloads the news detail through loadNewsDetail.
 */
class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewsCenterDetailActivity activity;

    DetailRefreshListener(NewsCenterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadNewsDetail();
    }
}
