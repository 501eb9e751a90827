/*
 * Loads the next page as the user scrolls. When the last adapter item is visible and a page state
 * exists that is not the last page, it asks the activity for the next page number, passing no
 * refresh callback.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.RecyclerView;

class PageScrollListener extends RecyclerView.OnScrollListener {

    final BaseRecyclerPageListActivity activity;

    PageScrollListener(BaseRecyclerPageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (activity.layoutManager.findLastVisibleItemPosition() + 1 == activity.adapter.getItemCount()) {//if scrolled to last item
            if (activity.pages != null && !activity.pages.getLastPage())
                activity.loadPage(activity.pages.getPageNumber() + 1, null);
        }
    }
}
