/*
 * Takes the answer to one OrderActivity.loadPage call and writes it into the activity's shared
 * state: page, items, adapter and the loading flag. Both outcomes clear loading and stop the
 * refresh spinner, so OrderScrollListener can ask for the next page.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.adapter.OrderAdapter;
import com.galreren.soft.copying.bean_3.OrderPage;
import com.galreren.utils.TaskCallback;

/**
 * Handles one page of orders. Page 1 replaces the list, and any other page appends to it.
 */
class OrderPageCallback extends TaskCallback {
    final OrderActivity activity;
    final int pageIndex;

    OrderPageCallback(OrderActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(Object o) {
        activity.loading = false;
        activity.refreshLayout.setRefreshing(false);
        // Kept so OrderScrollListener can ask for getPageNumber() + 1 and stop once getLastPage()
        // is true.
        activity.page = (OrderPage) o;

        if (pageIndex == 1) {
            activity.items = activity.page.getList();
            activity.adapter = new OrderAdapter(activity.items);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.items.addAll(activity.page.getList());
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Object o) {
        activity.refreshLayout.setRefreshing(false);
        activity.loading = false;
    }
}
