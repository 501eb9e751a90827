/*
 * Checks that the input dialog's text is not blank and passes the untrimmed text to the callback's
 * onSuccess; blank input shows a toast instead.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.TaskCallback;

class InputConfirmListener implements View.OnClickListener {
    final InputDialog dialog;
    private final TaskCallback callback;

    InputConfirmListener(InputDialog dialog, TaskCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String n = dialog.input.getText().toString();

        if (n == null || n.trim().length() <= 0) {
            Toast.makeText(CopyingApp.getInstance(), R.string.srmz, Toast.LENGTH_SHORT).show();
            return;
        }
        else {
            // The dialog is not dismissed here; closing it is left to the callback.
            callback.onSuccess(n);
        }
    }
}
