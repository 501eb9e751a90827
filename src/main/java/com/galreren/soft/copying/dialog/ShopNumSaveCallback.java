/*
 * After the cart call succeeds, it dismisses the dialog, writes the new quantity into the
 * ShopItem, and refreshes the adapter so the list shows it.
 */
package com.galreren.soft.copying.dialog;

import com.galreren.utils.TaskCallback;

class ShopNumSaveCallback extends TaskCallback {

    final ShopNumSubmitListener parent;
    final int number;

    ShopNumSaveCallback(ShopNumSubmitListener parent, int number) {
        this.parent = parent;
        this.number = number;
    }

    @Override
    public void onSuccess(Object result) {
        parent.dialog.dismiss();
        parent.item.setNum(number);
        parent.adapter.notifyDataSetChanged();
    }
}
