/*
 * On a tap of a cart row's count, shows the adapter's shared SetNumDialog for the item with a
 * NumDialogCallback that redraws the cart when the dialog reports a result.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.bean_3.ShopItem;

class NumClickListener implements View.OnClickListener{
    final ShopCarAdapter2 adapter;
    final ShopItem item;
    public NumClickListener(ShopCarAdapter2 adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Any exception while creating or showing the dialog is caught and dropped, so the tap
        // then does nothing.
        try{
            // Created once, on the first tap, in AppConfig.currentActivity, and reused for later
            // taps on any row.
            if(adapter.setNumDialog == null)
                adapter.setNumDialog = new SetNumDialog(this, AppConfig.currentActivity);
            adapter.setNumDialog.showItem(new NumDialogCallback(this), item, null);
        }catch (Exception ex){}
    }
}
