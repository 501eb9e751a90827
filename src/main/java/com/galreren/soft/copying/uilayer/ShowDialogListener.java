/*
 * Click handler that shows the edit dialog it was built with; the same dialog instance is shown on
 * every click.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.dialog.ButtonsEditDialog;

final class ShowDialogListener implements android.view.View.OnClickListener {
    final Lx918CodeRebirthActivity activity;
    final ButtonsEditDialog dialog;

    ShowDialogListener(Lx918CodeRebirthActivity activity, ButtonsEditDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.show();
    }
}
