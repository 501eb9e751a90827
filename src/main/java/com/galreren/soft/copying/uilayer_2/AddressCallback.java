/*
 * Fills the address list from an asynchronous result: success stops the refresh spinner and stores
 * the returned list on the activity, and failure only stops the spinner.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.adapter.AddressAdapter;
import com.galreren.utils.TaskCallback;

import java.util.List;

/**
 * 显示收货地址
 * 
 */
class AddressCallback extends TaskCallback {
    final AddressActivity activity;

    AddressCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.refreshLayout.setRefreshing(false);
        // A null result is still stored, and setAdapter is then skipped, so the list view keeps
        // its previous content.
        activity.addresses = (List) data;
        if (activity.addresses != null) {
            activity.listView.setAdapter(activity.adapter = new AddressAdapter(activity.addresses));
        }
    }

    @Override
    public void onFailure(Object data) {
        activity.refreshLayout.setRefreshing(false);
    }
}
