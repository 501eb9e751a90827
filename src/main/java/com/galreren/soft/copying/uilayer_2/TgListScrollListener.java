/*
 * Requests the next page when the list is scrolled to its last row, unless a load is in progress,
 * no page has loaded yet, or the loaded page reports itself as last.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.AbsListView;

/**
 * 推广记录列表加载
 *
 */
class TgListScrollListener implements AbsListView.OnScrollListener {
    final TgListActivity activity;

    TgListScrollListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (activity.loading) return;
        // Example: first visible 15 plus 5 visible equals 20 total, so page number n+1 is
        // requested.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (activity.page != null && !activity.page.getLastPage()) {// 加载下一页
                activity.loadPage(activity.page.getPageNumber() + 1);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

}
