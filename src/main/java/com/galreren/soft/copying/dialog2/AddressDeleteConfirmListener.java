/*
 * Confirms deletion of a long-pressed address by sending its id to GoodsApi.fetchAddressOnce.
 * AddressDeleteCallback removes the row only after that call succeeds.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

import com.galreren.soft.copying.api2.GoodsApi;

class AddressDeleteConfirmListener implements View.OnClickListener {
    final AddressLongClickListener owner;

    AddressDeleteConfirmListener(AddressLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The item is stored in adapter.selected because the callback reads it from there to find
        // the row and remove it.
        owner.adapter.selected = this.owner.item;
        GoodsApi.fetchAddressOnce(owner.item.getId(), new AddressDeleteCallback(this));
    }
}
