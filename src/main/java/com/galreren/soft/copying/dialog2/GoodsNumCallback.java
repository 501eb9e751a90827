/*
 * Callback for the add-to-cart request that GoodsNumDialog starts. On success it closes the dialog
 * and then reports the value to the caller's ResultHandler.
 */
package com.galreren.soft.copying.dialog2;

import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.utils.TaskCallback;

class GoodsNumCallback extends TaskCallback {

    final GoodsNumDialog dialog;
    final ResultHandler callback;
    /**
     * GoodsNumDialog passes the submitted quantity, numResult, into this field.
     */
    final int position;

    GoodsNumCallback(GoodsNumDialog dialog, ResultHandler callback, int position) {
        this.dialog = dialog;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        dialog.dismiss();
        callback.onResult(position);
    }
}
