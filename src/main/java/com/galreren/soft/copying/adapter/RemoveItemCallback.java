/*
 * After an address deletion succeeds, removes the adapter's selected address from its list,
 * redraws the list and cancels dataHelper.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.utils.TaskCallback;

class RemoveItemCallback extends TaskCallback{
    final AddressClickListener parent;

    RemoveItemCallback(AddressClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onSuccess(Object obj){
        parent.adapter.addresses.remove(parent.adapter.selected);
        parent.adapter.notifyDataSetChanged();
        parent.adapter.dataHelper.cancel();
    }
}
