package com.galreren.soft.copying.uilayer;

import android.widget.CompoundButton;

import com.galreren.soft.copying.DataFormatter;

/**
 * Stores the state of the settings switch, which DataFormatter.isChecked() reads back.
 */
class SetsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SetsActivity activity;

    SetsCheckedChangeListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DataFormatter.setChecked(isChecked);
    }
}
