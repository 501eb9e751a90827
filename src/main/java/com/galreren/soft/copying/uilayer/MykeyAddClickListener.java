/*
 * Uploads the photos picked in the detail screen's image grid for the current key, or asks the
 * user to pick photos when there are none.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.request.ApiRequests;
import com.galreren.soft.copying.ui.ToastUtil;

final class MykeyAddClickListener implements android.view.View.OnClickListener {
    final MykeydetailActivity activity;

    MykeyAddClickListener(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoPickAdapter adapter = (PhotoPickAdapter) activity.imageGrid.getAdapter();
        // The upload runs only when the adapter needs no refresh and holds at least one path. An
        // empty list shows the qxztp toast.
        if (!adapter.needsRefresh() && adapter.getPaths().size() > 0) {
            // The key id comes from the "id" extra, or -1 when that extra is absent.
            ApiRequests.uploadPictures(activity.getIntent().getIntExtra("id", -1), adapter.getPaths(), activity, new MykeyAddCallback(this));
        } else {
            ToastUtil.showToast(activity.getResources().getString(R.string.qxztp));
        }
    }
}
