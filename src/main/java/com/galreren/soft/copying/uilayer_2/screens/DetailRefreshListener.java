package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * On this screen, a pull does not reload; it calls adjustTopLayoutHeight.
 */
class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewsCenterDetailActivity activity;

    DetailRefreshListener(NewsCenterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.adjustTopLayoutHeight();
    }
}
