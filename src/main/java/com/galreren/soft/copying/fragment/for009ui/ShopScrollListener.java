/*
 * Keeps the left kind list in step with the right list: when the first visible item changes, the
 * left list scrolls to that item's header id and marks it selected.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.widget.AbsListView;

import com.galreren.soft.copying.adapter2.ShopItemAdapter;

class ShopScrollListener implements AbsListView.OnScrollListener {
    final ShopFragment fragment;
    private int lastFirstVisible;

    ShopScrollListener(ShopFragment fragment) {
        this.fragment = fragment;
        // Starting at -1 means the first onScroll call is always handled.
        lastFirstVisible = -1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ShopItemAdapter adapter = fragment.rightAdapter;
        // Before home data is bound there is no adapter to ask, so nothing happens.
        if (adapter == null) {
            return;
        }

        if (lastFirstVisible == firstVisibleItem) { //同一位置，不回调
            return;
        }

        lastFirstVisible = firstVisibleItem;

        // Header ids are used directly as left-list positions, so they must equal kind indices.
        // leftAdapter exists whenever rightAdapter does, because bindAdapters creates it first.
        long headerId = adapter.getHeaderId(firstVisibleItem);
        fragment.leftList.smoothScrollToPosition((int) headerId);
        fragment.leftAdapter.setSelectedPosition((int) headerId);
    }
}
