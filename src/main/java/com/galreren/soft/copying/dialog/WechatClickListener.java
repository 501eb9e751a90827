/*
 * Tapping the second payment row selects pay type 2, checks its radio button and clears the other
 * one.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class WechatClickListener implements View.OnClickListener {
    final PayDialog dialog;

    WechatClickListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectPayType(2);
        dialog.wechatRadio.setChecked(true);
        dialog.alipayRadio.setChecked(false);
    }
}
