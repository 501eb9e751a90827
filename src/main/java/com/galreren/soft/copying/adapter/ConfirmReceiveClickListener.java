/*
 * Click handler for an order's confirm-receipt button, which OrderAdapter binds when an order's
 * status is 2. A click opens a TipDialog on the current activity. The dialog's OK and cancel
 * listeners each hold this listener, so they can reach the order item.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.OrderItem;
import com.galreren.soft.copying.dialog2.TipDialog;

final class ConfirmReceiveClickListener implements View.OnClickListener {
    final OrderItem item;

    ConfirmReceiveClickListener(OrderItem paramOrderItem) {
        this.item = paramOrderItem;
    }

    public void onClick(View paramView) {
        new TipDialog(AppConfig.currentActivity, CopyingApp.getInstance().getString(R.string.confirmReceiveTip), new ConfirmOkListener(this), new ConfirmCancelListener(this)).show();
    }
}
