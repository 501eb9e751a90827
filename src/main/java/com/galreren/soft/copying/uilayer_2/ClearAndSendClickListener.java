/*
 * Resets the button-change screen and tells the device: clears the activity's entries and
 * selection, sends one BleCommand through CopyTaskHelper.runWithService, then refreshes the info
 * text and shows the first side.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.utils.BleCommand;
import com.galreren.utils.CopyTaskHelper;

class ClearAndSendClickListener implements View.OnClickListener {
    final BtnChangeActivity activity;

    ClearAndSendClickListener(BtnChangeActivity btnChangeActivity) {
        this.activity = btnChangeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.entries.clear();
        this.activity.resetSelection();
        CopyTaskHelper.runWithService(new BleCommand((byte) -48, (byte) 6, null));
        // Runs after the clear, so the info text reflects the emptied entries.
        this.activity.updateInfoText();
        this.activity.showSide(true);
    }
}
