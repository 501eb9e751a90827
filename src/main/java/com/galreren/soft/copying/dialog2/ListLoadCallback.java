/*
 * Receives a loaded address list for the choice dialog. Both outcomes stop the swipe spinner. On
 * success, a non-null list gets a new AddressListAdapter, which is set on the list view before
 * onListReady is called.
 */
package com.galreren.soft.copying.dialog2;

import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.utils.TaskCallback;

import java.util.List;

class ListLoadCallback extends TaskCallback {
    final AddressChooseDialog owner;

    ListLoadCallback(AddressChooseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object models) {
        owner.refreshLayout.setRefreshing(false);
        // A null result still overwrites addresses, but it keeps the old adapter and skips
        // onListReady.
        owner.addresses = (List<Data3>) models;
        if (owner.addresses != null) {
            owner.adapter = owner.new AddressListAdapter(owner.addresses);
            owner.listView.setAdapter(owner.adapter);
            owner.onListReady();
        }
    }

    @Override
    public void onFailure(Object e) {
        owner.refreshLayout.setRefreshing(false);
    }
}
