package com.galreren.soft.copying.dialog2;

import com.galreren.utils.TaskCallback;

class AddressDeleteCallback extends TaskCallback {
    final AddressDeleteConfirmListener owner;

    AddressDeleteCallback(AddressDeleteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The entry leaves the local list only after the server delete succeeds, and the tapped
        // row's index follows it (a deleted tapped row leaves no selection). The tip dialog then
        // closes.
        AddressChooseDialog chooseDialog = owner.owner.adapter.owner;
        int index = chooseDialog.addresses.indexOf(owner.owner.adapter.selected);
        if (index < chooseDialog.selectedIndex) chooseDialog.selectedIndex--;
        else if (index == chooseDialog.selectedIndex) chooseDialog.selectedIndex = -1;
        owner.owner.adapter.owner.addresses.remove(owner.owner.adapter.selected);
        owner.owner.adapter.notifyDataSetChanged();
        owner.owner.dialog.cancel();
    }
}
