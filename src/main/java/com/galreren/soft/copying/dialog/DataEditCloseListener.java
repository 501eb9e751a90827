/*
 * Dismisses its DataEditDialog on click; bind attaches it to the no button.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class DataEditCloseListener implements View.OnClickListener {
    final DataEditDialog dialog;

    DataEditCloseListener(DataEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
