/*
 * Loads the next page for the active profile tab when the list is scrolled to its end, and closes
 * the post adapter's popups on every scroll state change.
 */
package com.galreren.soft.copying.fragment;

import android.widget.AbsListView;

/**
 * 实现滚动框
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener{
    final ProfileFragment profile;

    LoadMoreScrollListener(ProfileFragment profile) {
        this.profile=profile;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if(profile.chatAdapter!=null) {
            profile.chatAdapter.dismissPopups();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Skips while a request is out, and when there is no paging info or it reports zero rows.
        if(profile.loading)return;
        if(profile.pages==null || profile.pages.getTotalRow()==0)return;
        if(firstVisibleItem+visibleItemCount==totalItemCount){
            // totalItemCount counts the header view added in initViews, so rows equal to count
            // minus one means every row is loaded. For example, 20 rows and 21 items stops here.
            if(profile.pages!=null && profile.pages.getTotalRow()==totalItemCount-1)return;
            int nextPage = profile.pages.getPageNumber() + 1;
            profile.loadByTab(nextPage);
        }
    }
}
