/*
 * Handles the OK button of the receipt tip dialog by sending the owner's order item to
 * OrderDetailApi.fetchOrder, with the reply going to ConfirmResponseCallback.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.api2.OrderDetailApi;

class ConfirmOkListener implements View.OnClickListener {
    final ConfirmReceiveClickListener owner;

    ConfirmOkListener(ConfirmReceiveClickListener paramConfirmReceiveClickListener) {
        this.owner = paramConfirmReceiveClickListener;
    }

    public void onClick(View paramView) {
        OrderDetailApi.fetchOrder(this.owner.item, new ConfirmResponseCallback(this));
    }
}
