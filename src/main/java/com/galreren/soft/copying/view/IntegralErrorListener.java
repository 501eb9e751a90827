/*
 * Error path of the integral request sent by MineFragment.loadIntegral: it shows a toast from a
 * string resource and stops the pull-to-refresh spinner, so the spinner does not keep running
 * after a failed fetch.
 */
package com.galreren.soft.copying.view;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class IntegralErrorListener implements NetCallbacks.ErrorListener {
    final MineFragment owner;

    IntegralErrorListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(NetCallbacks.NetError e) {
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag441));
        owner.refreshLayout3.setRefreshing(false);
    }
}
