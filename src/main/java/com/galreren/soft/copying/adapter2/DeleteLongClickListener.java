/*
 * On a long press of a cart row, builds and shows a TipDialog asking to confirm the delete; its
 * confirm and cancel buttons get listeners that reach this object's item, adapter and
 * confirmDialog.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog2.TipDialog;

class DeleteLongClickListener implements View.OnLongClickListener {
    final ShopCarAdapter2 adapter;
    final ShopItem item;
    public DeleteLongClickListener(ShopCarAdapter2 adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        confirmDialog = new TipDialog(adapter.context2,
                adapter.context2.getResources().getString(R.string.confirm_del_shopcar),
                new DeleteConfirmListener(this),
                new CancelClickListener(this));
        confirmDialog.show();
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * Replaced by a new dialog on every long press; CancelClickListener cancels whatever is stored
     * here.
     */
    public TipDialog confirmDialog;
}
