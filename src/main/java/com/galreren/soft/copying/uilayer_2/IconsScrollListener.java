/*
 * Loads the next icon page when the list is scrolled to its end and the server reports more rows
 * than are shown.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.AbsListView;

class IconsScrollListener implements AbsListView.OnScrollListener {
    final IconsActivity activity;

    IconsScrollListener(IconsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // IconsPageCallback clears this flag when a load finishes, whether it succeeds or fails.
        if (activity.loading) {
            return;
        }

        // Example: with first 10 plus visible 10 equal to total 20, and totalRow 35 above 20, page
        // pageNumber + 1 is requested.
        boolean enable = firstVisibleItem + visibleItemCount == totalItemCount;

        if (enable && activity.page != null && activity.page.getTotalRow() > totalItemCount) {
            activity.loadPage(activity.page.getPageNumber() + 1);
        }
    }
}
