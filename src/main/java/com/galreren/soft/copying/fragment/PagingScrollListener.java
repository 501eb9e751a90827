/*
 * Asks RecordListFragment for the next page when the last row comes into view and the server total
 * is larger than the number of rows shown.
 */
package com.galreren.soft.copying.fragment;

import android.widget.AbsListView;

class PagingScrollListener implements AbsListView.OnScrollListener {
    final RecordListFragment host;
    PagingScrollListener(RecordListFragment host)
    {
        this.host=host;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Type 0 arrives as one unpaged list, so it never pages; skipping while loading avoids
        // repeat requests as onScroll keeps firing.
        if(host.loading||host.type==0) {
            return;
        }
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (host.page != null && host.page.getTotalRow() > totalItemCount) {
                host.loadPage(host.page.getPageNumber() + 1);
            }
        }
    }
}
