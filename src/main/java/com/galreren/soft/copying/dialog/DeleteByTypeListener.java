/*
 * Click handler installed by bindDeleteByTypeOk. Each click calls GoodsApi.fetchAddressOnce with
 * the stored type and callback and leaves the dialog open, so every click makes its own call.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.api2.GoodsApi;
import com.galreren.utils.TaskCallback;

class DeleteByTypeListener implements View.OnClickListener {

    final DeleteDialog dialog;
    final int type;
    final TaskCallback callback;

    DeleteByTypeListener(DeleteDialog dialog, int type, TaskCallback callback) {
        this.dialog = dialog;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        GoodsApi.fetchAddressOnce(type, callback);
    }
}
