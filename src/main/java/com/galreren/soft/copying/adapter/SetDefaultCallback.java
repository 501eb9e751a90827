/*
 * Handles the reply to a set-default-address request. On success it calls clearDefault on the
 * owner's addresses, marks this address default and redraws. On failure it only redraws from
 * unchanged data.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.utils.TaskCallback;

class SetDefaultCallback extends TaskCallback {
    final DefaultItemClickListener owner;

    SetDefaultCallback(DefaultItemClickListener paramDefaultItemClickListener) {
        this.owner = paramDefaultItemClickListener;
    }

    @Override
    public void onFailure(Object paramObject) {
        this.owner.owner.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(Object paramObject) {
        this.owner.owner.clearDefault(this.owner.owner.addresses);
        this.owner.data.setIsDefault(1);
        this.owner.owner.notifyDataSetChanged();
    }
}
