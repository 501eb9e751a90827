/*
 * Click handler bound to the no view by showSaveDialog; it empties the KeyNameDialog input and
 * dismisses the dialog.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class ClearNameListener implements View.OnClickListener {

    final KeyNameDialog dialog;

    ClearNameListener(KeyNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.inputView.setText("");
        dialog.dismiss();
    }
}
