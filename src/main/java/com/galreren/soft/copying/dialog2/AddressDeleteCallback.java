package com.galreren.soft.copying.dialog2;

import com.galreren.utils.TaskCallback;

class AddressDeleteCallback extends TaskCallback {
    final AddressDeleteConfirmListener owner;

    AddressDeleteCallback(AddressDeleteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The entry leaves the local list only after the server delete succeeds. The tip dialog
        // then closes.
        owner.owner.adapter.owner.addresses.remove(owner.owner.adapter.selected);
        owner.owner.adapter.notifyDataSetChanged();
        owner.owner.dialog.cancel();
    }
}
