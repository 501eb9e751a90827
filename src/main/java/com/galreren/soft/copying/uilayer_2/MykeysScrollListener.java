/*
 * Requests the next page of keys, 10 rows each, when the list is scrolled to its end and the
 * current page is not the last.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.AbsListView;

import com.galreren.soft.copying.api2.ShopApi;

class MykeysScrollListener implements AbsListView.OnScrollListener {
    final MykeysActivity activity;

    MykeysScrollListener(MykeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first 0 plus visible 10 equals total 10, so if page 1 is not the last, page 2
        // is requested.
        boolean enable = firstVisibleItem + visibleItemCount == totalItemCount;

        if (enable && activity.pages != null && !activity.pages.getLastPage()) {
            ShopApi.loadKeysPage(activity.pages.getPageNumber() + 1, 10, activity.itemListener);
        }
    }
}
