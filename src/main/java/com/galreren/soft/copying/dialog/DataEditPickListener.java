/*
 * Clicking the clock field requests data while the dialog's items list is null, and opens the item
 * picker once items is set.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class DataEditPickListener implements View.OnClickListener {
    final DataEditDialog dialog;

    DataEditPickListener(DataEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.items == null) {
            dialog.requestData();
        } else {
            dialog.showItemPicker();
        }
    }
}
