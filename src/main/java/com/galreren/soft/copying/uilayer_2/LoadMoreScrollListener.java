/*
 * Requests the next page when the list is scrolled to its last row. It skips while loadingNextPage
 * is set, which the list callbacks clear, and when all rows are already shown.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final ContentActivity activity;

    LoadMoreScrollListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (activity.loadingNextPage) {
            return;
        }
        if (activity.pages == null || activity.pages.getTotalRow() == 0) {
            return;
        }

        //到达末尾
        if (visibleItemCount + firstVisibleItem == totalItemCount) {
            if (activity.pages != null) {
                int totalRow = activity.pages.getTotalRow();
                int i = totalItemCount - 1;
                if (totalRow == i) {
                    return;
                }
            }
            int totalCount = totalItemCount - 1;
            int pageNo;
            // Example: 21 rows give 20, remainder 0, so page 3 is requested; 26 rows give 25,
            // remainder 5, so page 4 is requested.
            int mod = totalCount % 10;
            if (mod == 0) {
                pageNo = (totalCount / 10) + 1;
            } else {
                pageNo = ((totalCount / 10) + 1) + 1;
            }
            activity.loadPage(pageNo);
        }
    }
}
