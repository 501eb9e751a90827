package com.galreren.soft.copying.uilayer_2;

import android.widget.AbsListView;

class OrderScrollListener implements AbsListView.OnScrollListener {
    final OrderActivity activity;

    OrderScrollListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (activity.loading) {
            return;
        }
        // Once the last row is visible the next page is asked for, unless the last one is loaded.
        if (firstVisibleItem + visibleItemCount == totalItemCount && activity.page != null
                && !activity.page.getLastPage()) {
            activity.loadPage(activity.page.getPageNumber() + 1);
        }
    }
}
