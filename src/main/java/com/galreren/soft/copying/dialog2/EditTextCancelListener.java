/*
 * Cancels an EditTextDialog by clearing its input before dismissing it, so code that reads the
 * input afterwards sees an empty string.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class EditTextCancelListener implements View.OnClickListener {
    final EditTextDialog owner;

    EditTextCancelListener(EditTextDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.input.setText("");
        owner.dismiss();
    }
}
