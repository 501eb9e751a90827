/*
 * Handles a tap on the whole first payment row by selecting pay type 1, checking its radio button
 * and clearing the other one.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class AlipayClickListener implements View.OnClickListener {
    final PayDialog dialog;

    AlipayClickListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectPayType(1);
        dialog.alipayRadio.setChecked(true);
        dialog.wechatRadio.setChecked(false);
    }
}
