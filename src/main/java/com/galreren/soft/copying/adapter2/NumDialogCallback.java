/*
 * Receives the count dialog's result, ignores the result object and calls refreshItem with the
 * clicked item, which redraws the cart and passes the item to the adapter's listener.
 */
package com.galreren.soft.copying.adapter2;

import com.galreren.soft.copying.request.json.ResultHandler;

class NumDialogCallback implements ResultHandler {

    final NumClickListener clickListener;
    public NumDialogCallback(NumClickListener cListener) {
        clickListener = cListener;
    }

    @Override
    public void onResult(Object item) {
        clickListener.adapter.refreshItem(clickListener.item);
    }
}
