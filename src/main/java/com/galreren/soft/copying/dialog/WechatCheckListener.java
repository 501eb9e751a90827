/*
 * Mirror of the first method's check listener: checking the second radio unchecks the first and
 * sets pay type 2, so at most one stays checked.
 */
package com.galreren.soft.copying.dialog;

import android.widget.CompoundButton;

class WechatCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PayDialog dialog;

    WechatCheckListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dialog.alipayRadio.setChecked(false);
            dialog.selectPayType(2);
        }
    }
}
