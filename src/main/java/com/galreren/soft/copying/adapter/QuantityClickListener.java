/*
 * On a tap, shows the adapter's shared KeyNameDialog for this item and passes the adapter along
 * with it. The dialog is created against the activity that is current at the first tap and reused
 * after that. Exceptions are caught, so a failure leaves the tap with no effect.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog.KeyNameDialog;

class QuantityClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final ShopItem item;

    QuantityClickListener(CartAdapter adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            if (adapter.quantityDialog == null) {
                adapter.quantityDialog = new KeyNameDialog(AppConfig.currentActivity);
            }
            adapter.quantityDialog.showShopNum(adapter, item);
        } catch (Exception e) {
        }
    }
}
