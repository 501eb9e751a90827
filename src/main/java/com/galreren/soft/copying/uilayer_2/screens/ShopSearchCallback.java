/*
 * Handles a product search reply. A "200" code with results stores the query as the last keyword,
 * keeps the results and redraws the result view. An empty list, a non-200 code or a failed request
 * each show a toast instead.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopSearch;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

class ShopSearchCallback extends TaskCallback {
    final ShopSearchActivity activity;
    final String query;

    ShopSearchCallback(ShopSearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onSuccess(Object data) {
        ShopSearch n = (ShopSearch) data;
        if ("200".equals(n.getCode())) {
            // A null or empty list toasts a fixed string and leaves the earlier results and
            // keyword as they were.
            if (n.getData() == null || n.getData().size() <= 0) {
                ToastUtil.showToast(CopyingApp.getInstance().
                        getString(R.string.tag669));
                return;
            }
            activity.lastKeyword = query;
            activity.results = n.getData();
            activity.updateResultsView();
        } else {
            ToastUtil.showToast(n.getMsg());
        }
    }

    @Override
    public void onFailure(Object data) {
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag670));
    }
}
