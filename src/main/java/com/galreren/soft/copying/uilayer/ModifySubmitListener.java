/*
 * Submit handler for the text-editing screen that rejects blank input with a toast and otherwise
 * passes the input to the activity.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

final class ModifySubmitListener implements View.OnClickListener {
    final ModifyTextBaseActivity activity;

    ModifySubmitListener(ModifyTextBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String input = activity.inputEdit.getText().toString();
        // Blank means empty after trimming. For example, "  " shows the hint, while " ab " is
        // passed on untrimmed.
        if (input == null || input.trim().length() == 0) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.hint_input), Toast.LENGTH_LONG).show();
        } else {
            activity.applyInput(input);
        }
    }
}
