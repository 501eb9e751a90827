/*
 * On a failed key detail request, stops the refresh spinner, shows an error toast and puts the
 * load-failed picture into the detail image.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class KeyDetailImageFailureCallback implements NetCallbacks.ErrorListener {
    final KeyDetailActivity activity;

    KeyDetailImageFailureCallback(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        activity.refreshLayout.setRefreshing(false);
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag424));
        activity.detailPicture.setImageResource(R.drawable.ic_picture_loadfailed);
    }
}
