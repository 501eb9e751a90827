/*
 * Keeps the left menu in step with scrolling of the right sticky list: when the first visible row
 * changes, the menu scrolls to and highlights the group that row belongs to.
 */
package com.galreren.soft.copying.uiplus;

import android.widget.AbsListView;

import com.galreren.soft.copying.adapter2.ExpandableStickyAdapter;
import com.galreren.soft.copying.adapter2.LeftMenuAdapter;

class RightScrollListener implements AbsListView.OnScrollListener {
    final ExpandListActivity activity;

    RightScrollListener(ExpandListActivity activity) {
        this.activity = activity;
    }

    /**
     * Remembers the last first-visible row so the menu updates only when it changes, not on every
     * scroll callback.
     */
    private int lastFirstVisible = -1;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ExpandableStickyAdapter rightAdapter = (ExpandableStickyAdapter) activity.rightList.getAdapter();
        if (rightAdapter != null && lastFirstVisible != firstVisibleItem) {
            lastFirstVisible = firstVisibleItem;
            // 当前列表头的head id
            long headId = rightAdapter.getHeaderId(firstVisibleItem);
            // The header id is used directly as the menu row, so each sticky header's id must
            // equal its group's index in items.
            activity.leftList.smoothScrollToPosition((int) headId);
            ((LeftMenuAdapter) activity.leftList.getAdapter()).setSelected((int) headId);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
