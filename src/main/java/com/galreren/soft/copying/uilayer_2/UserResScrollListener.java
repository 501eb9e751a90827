/*
 * Loads the next page of users once the list is scrolled to its last row. It skips this while a
 * load is running, when there is no page info or a zero total, or when every row is already shown.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.AbsListView;

class UserResScrollListener implements AbsListView.OnScrollListener {
    final UserResActivity activity;

    UserResScrollListener(UserResActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (activity.loading)
            return;

        if (activity.pages == null || activity.pages.getTotalRow() == 0)
            return;

        if (firstVisibleItem + visibleItemCount == totalItemCount) {

            if (activity.pages != null && activity.pages.getTotalRow() == totalItemCount)
                return;

            int nr;
            // The page number comes from the row count at ten rows per page: 20 rows give 20/10+1
            // = 3, and 25 rows give 25/10+2 = 4.
            nr = totalItemCount % 10 == 0 ? totalItemCount / 10 + 1 : totalItemCount / 10 + 1 + 1;
            activity.loadPage(nr);
        }
    }
}
