/*
 * Callback for the key detail load that fills in the detail view and stops the refresh spinner on
 * both success and failure.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.utils.TaskCallback;

final class MykeyDataCallback extends TaskCallback {
    final MykeydetailActivity activity;

    MykeyDataCallback(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The view is filled only while the scroll view is still hidden, so the first successful
        // load populates it and later successes only stop the spinner.
        if (activity.scrollView.getVisibility() == View.GONE) {
            activity.scrollView.setVisibility(View.VISIBLE);
            activity.populateDetail(data);
        }
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(Object data) {
        activity.refreshLayout.setRefreshing(false);
    }
}
