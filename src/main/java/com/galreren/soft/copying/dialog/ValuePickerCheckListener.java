/*
 * Check-change listener that ValuePickerDialog attaches to its check box, holding that dialog as
 * its owner.
 */
package com.galreren.soft.copying.dialog;

import android.widget.CompoundButton;

class ValuePickerCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ValuePickerDialog owner;
    ValuePickerCheckListener(ValuePickerDialog dialog){
        owner = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
