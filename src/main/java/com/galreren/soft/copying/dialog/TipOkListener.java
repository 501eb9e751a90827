/*
 * Forwards a click on the tip dialog's ok view to onOkClicked, which subclasses can override.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class TipOkListener implements View.OnClickListener {

    final ZhuiMaTipDialog dialog;

    TipOkListener(ZhuiMaTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onOkClicked();
    }
}
