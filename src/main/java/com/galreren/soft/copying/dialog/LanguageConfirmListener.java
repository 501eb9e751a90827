/*
 * Saves the selected language index, closes the dialog, switches the app locale and then notifies
 * the caller with a null view.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

class LanguageConfirmListener implements View.OnClickListener {
    final LanguageDialog dialog;
    private final View.OnClickListener callback;

    LanguageConfirmListener(LanguageDialog dialog, View.OnClickListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // A negative index means nothing is selected, so the click is ignored and the dialog stays
        // open.
        if (dialog.adapter.getSelectedIndex() >= 0) {
            SharedPreferences.Editor editor = dialog.context.getSharedPreferences("token", 0).edit();
            editor.putInt("language", dialog.adapter.getSelectedIndex()).commit();

            dialog.cancel();
            // The cast requires the dialog to have been built with an Activity context.
            LanguageDialog.applyLocale((Activity) dialog.context, dialog.adapter.getSelectedIndex());

            callback.onClick(null);
        }
    }
}
