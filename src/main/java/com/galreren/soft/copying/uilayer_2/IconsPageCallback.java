/*
 * Applies one loaded page of icons to IconsActivity, either replacing the list or appending to it.
 * On either outcome it clears the loading flag and stops the refresh spinner.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.adapter.IconsAdapter;
import com.galreren.soft.copying.bean_3.IconsPage;
import com.galreren.utils.TaskCallback;

class IconsPageCallback extends TaskCallback {
    final IconsActivity activity;
    final int isRefresh;

    IconsPageCallback(IconsActivity activity, int isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(Object o) {
        activity.loading = false;
        activity.refreshLayout.setRefreshing(false);
        activity.page = (IconsPage) o;

        // An isRefresh of 1 builds a fresh adapter over the new list. Any other value appends to
        // items and reuses the existing adapter, so a load with 1 must come before any append.
        if (isRefresh == 1) {
            activity.items = activity.page.getList();
            activity.adapter = new IconsAdapter(activity.items);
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
