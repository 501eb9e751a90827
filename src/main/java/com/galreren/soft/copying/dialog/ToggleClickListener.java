/*
 * Flips a cell between "0" and "1" on each tap and colors it to match; any text other than "0",
 * including an initial label, becomes "0".
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.TextView;

class ToggleClickListener implements View.OnClickListener {
    final ButtonsEditDialog dialog;

    ToggleClickListener(ButtonsEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TextView btn = (TextView) v;
        String txt = (String) btn.getText();
        if (txt.equals("0")) {
            txt = "1";
            btn.setTextColor(0xFFF57206);
        } else {
            txt = "0";
            btn.setTextColor(0xFF061F3E);
        }
        btn.setText(txt);
    }
}
