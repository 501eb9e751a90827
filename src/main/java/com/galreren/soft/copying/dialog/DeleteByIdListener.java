/*
 * Click handler installed by bindDeleteByIdOk. Each click passes the stored int and callback to
 * CommonApi.loadDealerById and leaves the dialog open.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.api2.CommonApi;
import com.galreren.utils.TaskCallback;

class DeleteByIdListener implements View.OnClickListener {

    final DeleteDialog dialog;
    final int type;
    final TaskCallback callback;

    DeleteByIdListener(DeleteDialog dialog, int type, TaskCallback callback) {
        this.dialog = dialog;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        CommonApi.loadDealerById(type, callback);
    }
}
