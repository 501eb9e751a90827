/*
 * Forwards a click on the tip dialog's no view to onNoClicked, which subclasses can override.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class TipNoListener implements View.OnClickListener {

    final ZhuiMaTipDialog dialog;

    TipNoListener(ZhuiMaTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onNoClicked();
    }
}
