/*
 * Runs after the cart request succeeds: it closes the quantity dialog, writes the accepted
 * quantity onto the item and reports the item to the caller.
 */
package com.galreren.soft.copying.dialog;

import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.utils.TaskCallback;

class SubmitCallback extends TaskCallback {
    private final ShopItem shopItem;
    private final ShopNumDialog dialog;
    private final ResultHandler callback;
    private final int num;

    SubmitCallback(ShopNumDialog dialog, ShopItem item, int num, ResultHandler callback) {
        this.dialog = dialog;
        this.shopItem = item;
        this.num = num;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object p) {
        dialog.dismiss();
        // The item's count changes only here, after success, not when the number is typed.
        shopItem.setNum(num);
        callback.onResult(shopItem);
    }
}
