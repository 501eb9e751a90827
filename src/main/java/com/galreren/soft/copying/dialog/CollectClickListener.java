/*
 * Builds one string per button row by joining each cell's text, passes the array to onConfirm and
 * then dismisses the dialog.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.TextView;

class CollectClickListener implements View.OnClickListener {
    final ButtonsEditDialog dialog;

    CollectClickListener(ButtonsEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String[] codes = new String[dialog.buttons.length];
        for (int i = 0; i < dialog.buttons.length ; i++) {
            TextView[] btns = dialog.buttons[i];

            // Starting from an empty string keeps += from producing a leading "null"; a row
            // showing 1, 0, 1 yields "101".
            codes[i] = "";
            for (int j = 0; j < btns.length ; j++) {
                TextView btn = btns[j];
                codes[i] += btn.getText();
            }
        }

        dialog.onConfirm(codes);
        dialog.dismiss();
    }
}
