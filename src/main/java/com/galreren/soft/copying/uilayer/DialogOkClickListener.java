/*
 * Closes the mark dialog and writes its grid marks to item01FText as a string with one character
 * per cell.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class DialogOkClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    DialogOkClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        int[] values = dialog.dataGrid.getMarks();
        // Marks {3, 0, -2} give "1F0". An empty mark array gives an empty string.
        String result = "";
        // positive cells become "1", zero cells "F", negative cells "0"
        for (int value : values) {
            result = result + (value > 0 ? "1" : (value == 0 ? "F" : "0"));
        }
        dialog.activity11.item01FText.setText(result);

    }
}
