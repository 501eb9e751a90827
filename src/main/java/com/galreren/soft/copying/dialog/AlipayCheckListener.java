/*
 * Keeps the two payment radio buttons exclusive: when the first one becomes checked, it unchecks
 * the second and sets pay type 1.
 */
package com.galreren.soft.copying.dialog;

import android.widget.CompoundButton;

class AlipayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PayDialog dialog;

    AlipayCheckListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dialog.wechatRadio.setChecked(false);
            dialog.selectPayType(1);
        }
    }
}
