/*
 * Picker dialog for the data2 value that ignores the layout id it is asked to use and always loads
 * lx918_data2_dialog instead.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.PickerDialog;

final class Lx918DataDialog extends PickerDialog {
    final Lx918CodeRebirthActivity activity;

    Lx918DataDialog(Lx918CodeRebirthActivity activity, android.app.Activity host, String data2) {
        super(host, data2);
        this.activity = activity;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.lx918_data2_dialog);
    }
}
