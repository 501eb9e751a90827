/*
 * Requests the next after-sale page when the last row is visible and the page total is larger than
 * the number of rows shown.
 */
package com.galreren.soft.copying.fragment;

import android.widget.AbsListView;

class AfterSaleScrollListener implements AbsListView.OnScrollListener {
    final AfterSaleFragment host;

    AfterSaleScrollListener(AfterSaleFragment host){
        this.host=host;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // There is no loading check here, because loadPage's own guard stops repeat requests
            // while onScroll keeps firing. With a total of 30 and 20 rows, page number + 1 is
            // loaded.
            if (host.page != null && host.page.getTotalRow() > totalItemCount) {
                host.loadPage(host.page.getPageNumber() + 1);
            }
        }
    }
}
