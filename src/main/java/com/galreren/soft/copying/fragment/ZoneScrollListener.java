/*
 * Scroll listener for the post list. Any change of scroll state hides the input bar and keyboard.
 * Reaching the last row requests the next page until the row count equals the server total.
 */
package com.galreren.soft.copying.fragment;

import android.widget.AbsListView;

class ZoneScrollListener implements AbsListView.OnScrollListener {
    final ZoneFragment host;
    ZoneScrollListener(ZoneFragment host)
    {
        this.host=host;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //滚动页面时，隐藏键盘
        host.hideKeyboard(true);
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (host.scrollLocked) {
            return;
        }
        if (host.chat == null || host.chat.getTotalRow() == 0) {
            return;
        }
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // With a total of 25 and 20 rows at the bottom, page chat.getPageNumber() + 1 is
            // requested; the loading flag in loadPage stops repeats while onScroll keeps firing.
            if (host.chat != null && host.chat.getTotalRow() == totalItemCount) {
                return;
            } else {
                int pageNumber = host.chat.getPageNumber() + 1;
                host.loadPage(pageNumber);
            }
        }
    }
}
