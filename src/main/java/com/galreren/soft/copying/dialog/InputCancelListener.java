/*
 * Clears the input text before dismissing, so the same InputDialog opens empty next time.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class InputCancelListener implements View.OnClickListener {
    final InputDialog dialog;

    InputCancelListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.input.setText("");
        dialog.dismiss();
    }
}
