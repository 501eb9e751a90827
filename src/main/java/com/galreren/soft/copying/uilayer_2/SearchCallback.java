/*
 * Shows shop search results: code "200" with a non-empty list fills the result grid, an empty or
 * missing list shows a toast, any other code shows the server message, and a failed request shows
 * a separate toast.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.ShopAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopSearch;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

class SearchCallback extends TaskCallback {
    final SearchClickListener2 owner;

    SearchCallback(SearchClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        ShopSearch shopResult = (ShopSearch) data;
        if ("200".equals(shopResult.getCode())) {
            if (shopResult.getData() == null || shopResult.getData().size() == 0) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag669));
            } else {
                // The list is kept on the activity so SearchResultItemClickListener can map a
                // tapped grid position to its item.
                owner.activity.items = shopResult.getData();
                owner.activity.resultGrid.setAdapter(new ShopAdapter(owner.activity.items));
            }
        } else {
            ToastUtil.showToast(shopResult.getMsg());
        }
    }

    @Override
    public void onFailure(Object data) {
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag670));
    }
}
