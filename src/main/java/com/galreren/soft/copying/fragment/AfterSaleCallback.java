/*
 * Handles the result of a paged after-sale load for AfterSaleFragment by writing straight into its
 * package-visible fields. Both outcomes clear the loading flag and stop the refresh spinner. A
 * success stores the page, then either replaces the shown list (page 1) or appends to it (any
 * later page).
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.adapter.AfterSaleAdapter;
import com.galreren.soft.copying.bean_3.AfterSalePage;
import com.galreren.utils.TaskCallback;

class AfterSaleCallback extends TaskCallback {
    final AfterSaleFragment fragment;

    AfterSaleCallback(AfterSaleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        this.fragment.loading = false;
        this.fragment.refreshLayout.setRefreshing(false);
        this.fragment.page = (AfterSalePage)result;
        // Page 1 replaces the list, and builds the adapter on the first load. A page above 1 is
        // appended to items, so items and adapter must already exist from an earlier page-1
        // result.
        if (1 == this.fragment.page.getPageNumber()) {
            if (null == this.fragment.adapter) {
                this.fragment.items = this.fragment.page.getList();
                this.fragment.adapter = new AfterSaleAdapter(this.fragment.items);
                this.fragment.listView.setAdapter(this.fragment.adapter);
            } else {
                this.fragment.items = this.fragment.page.getList();
                this.fragment.adapter.setData(this.fragment.items);
                this.fragment.adapter.notifyDataSetChanged();
            }
        } else {
            this.fragment.items.addAll(this.fragment.page.getList());
            this.fragment.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailure(Object error) {
        this.fragment.loading = false;
        this.fragment.refreshLayout.setRefreshing(false);
    }
}
