/*
 * Click handler for ForceCopyTipDialog's service view. It starts DevelopAskActivity from the
 * dialog's activity field and does not close the dialog.
 */
package com.galreren.soft.copying.dialog;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.DevelopAskActivity;

class DevelopAskClickListener implements View.OnClickListener {

    final ForceCopyTipDialog dialog;

    DevelopAskClickListener(ForceCopyTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.activity.startActivity(new Intent(dialog.activity, DevelopAskActivity.class));
    }
}
