/*
 * On click, cancels the DataDialog and then passes the grid adapter's states to sendFrequency; the
 * dialog's context must be a CodeRebirthActivity, or the cast throws.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.uilayer.CodeRebirthActivity;

class DataDialogConfirmListener implements View.OnClickListener {
    final DataDialog dialog;

    DataDialogConfirmListener(DataDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();

        ((CodeRebirthActivity) dialog.context).sendFrequency(dialog.dataGrid.getStates());
    }
}
