/*
 * On SMC devices, flips the reversed flag and redraws the grid, so ButtonAdapter mirrors the
 * icons. Other devices get a dialog: PresetDialog for names starting with PT2262,
 * ImageChoiceDialog otherwise. The dialog is created once and kept in activity.dialog.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.dialog.ImageChoiceDialog;
import com.galreren.soft.copying.dialog.PresetDialog;

class ModeToggleClickListener implements View.OnClickListener {
    final CodeRebirthActivity activity;

    ModeToggleClickListener(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.isSmc) {
            activity.reversed = !activity.reversed;
            activity.adapter.notifyDataSetChanged();
            return;
        }

        // This test is case-sensitive, unlike DeviceTypeRequest, so a name starting with lowercase
        // pt2262 gets the ImageChoiceDialog.
        if (!activity.device.getName().startsWith("PT2262")) {
            if (activity.dialog == null) {
                activity.dialog = new ImageChoiceDialog(activity);
            }
            activity.dialog.show();
        } else {
            // The dialog is built only when null, so the cast below expects the stored dialog to
            // be a PresetDialog. refresh() runs before every show.
            if (activity.dialog == null) {
                activity.dialog = new PresetDialog(activity);
            }
            ((PresetDialog) activity.dialog).refresh();
            activity.dialog.show();
        }
    }
}
