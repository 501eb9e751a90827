/*
 * Loads further search pages as the grid scrolls to its end, reading the latest page info from the
 * dialog and asking it for the next page number.
 */
package com.galreren.soft.copying.dialog2;

import android.widget.AbsListView;

import com.galreren.soft.copying.bean_2.chat2.Pages;

class PagingScrollListener implements AbsListView.OnScrollListener {
    final SearchMorePersonDialog owner;

    PagingScrollListener(SearchMorePersonDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Pages user = owner.user;
        // No page info, or a total of zero, leaves nothing to page through.
        if (user == null || user.getTotalRow() == 0) {
            return;
        }
        // reached the end of the list: load the next page unless everything is shown
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Loads only while fewer rows are shown than the server total. For example, with
            // totalRow 45, 20 rows and page 1, showing rows 12 to 19 gives 12+8 = 20, which
            // requests page 2. loadPage's loading flag blocks repeats while that request runs.
            if (user == null || user.getTotalRow() != totalItemCount) {
                int currentPage = user.getPageNumber() + 1;
                owner.loadPage(currentPage);
            }
        }
    }
}
