/*
 * Confirm handler for the points dialog. It keeps whether the user's points cover the price, plus
 * the order data, and only in that case calls CopyApi.bindKey, whose result goes to
 * PurchaseResultCallback.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.bean.Copy2Zs;

class IntegralClickListener implements View.OnClickListener{
    final KeyCopyController owner;
    final boolean canBuy;
    final Copy2Zs.Data2 data;
    IntegralClickListener(KeyCopyController owner, boolean $canBuy, Copy2Zs.Data2 $data2) {
        this.owner = owner;
        this.canBuy = $canBuy;
        this.data = $data2;
    }
    @Override
    public void onClick(View v) {
        if(canBuy)CopyApi.bindKey(data, new PurchaseResultCallback(this));
    }
}
