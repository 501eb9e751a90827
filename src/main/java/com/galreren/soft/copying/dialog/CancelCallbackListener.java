/*
 * Click handler that cancels a DataTypeDialog first, then calls setFlag(false) on the given
 * ViewHelper.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.ui.ViewHelper;

class CancelCallbackListener implements View.OnClickListener {

    final DataTypeDialog dialog;
    final ViewHelper callback;

    CancelCallbackListener(DataTypeDialog dialog, ViewHelper callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        callback.setFlag(false);
    }
}
