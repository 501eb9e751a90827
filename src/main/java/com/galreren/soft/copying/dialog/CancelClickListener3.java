/*
 * Click handler for the payment dialog's cancel button; it cancels the dialog rather than
 * dismissing it.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class CancelClickListener3 implements View.OnClickListener {
    final PayDialog dialog;

    CancelClickListener3(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
