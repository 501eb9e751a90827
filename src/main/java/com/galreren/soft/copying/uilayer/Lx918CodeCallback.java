/*
 * Edit dialog whose confirm step copies each returned string into the matching item text view of
 * Lx918CodeRebirthActivity.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.dialog.ButtonsEditDialog;

final class Lx918CodeCallback extends ButtonsEditDialog {
    final Lx918CodeRebirthActivity activity;

    Lx918CodeCallback(Lx918CodeRebirthActivity activity, android.content.Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onConfirm(String[] result) {
        for (int i = 0; i < activity.itemTexts.length; i++) {
            // result must have at least as many entries as itemTexts, or this index throws.
            activity.itemTexts[i].setText(result[i]);
        }
    }
}
