/*
 * Lettering listener for PropertyChooseDialog. It passes 1 when checked and 0 when unchecked to
 * the picker, and skips the call while propertyPicker is still null.
 */
package com.galreren.soft.copying.dialog2;

import android.widget.CompoundButton;

class PropertyLetteringListener implements CompoundButton.OnCheckedChangeListener {

    final PropertyChooseDialog host;

    PropertyLetteringListener(PropertyChooseDialog host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (host.propertyPicker != null) {
            host.propertyPicker.setLettering(isChecked ? 1 : 0);
        }
    }
}
