/*
 * Applies one page of Tg records. Both outcomes clear the loading flag and stop the spinner. On
 * success the page is stored; refreshMode 1 replaces the list with a new adapter, and any other
 * value appends the page and notifies the existing one.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.adapter.TgRecordAdapter;
import com.galreren.soft.copying.bean_3.TgPage;
import com.galreren.utils.TaskCallback;

class TgListCallback extends TaskCallback {
    final TgListActivity activity;
    final int refreshMode;

    TgListCallback(TgListActivity activity, int refreshMode) {
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    @Override
    public void onSuccess(Object data) {
        activity.loading = false;
        activity.refreshLayout.setRefreshing(false);
        activity.page = (TgPage) data;
        if (refreshMode == 1) {
            activity.records = activity.page.getList();
            activity.listView.setAdapter(activity.recordAdapter = new TgRecordAdapter(activity.records));
        } else {
            // Appending needs records and recordAdapter to exist already, as a mode-1 load leaves
            // them.
            activity.records.addAll(activity.page.getList());
            activity.recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Object data) {
        activity.refreshLayout.setRefreshing(false);
        activity.loading = false;
    }

}
