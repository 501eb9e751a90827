/*
 * Opens the frequency picker once frequencies are loaded, creating the ValuePickerDialog on first
 * use and reusing it afterwards. Until then, a click only starts loading the frequencies, so a
 * later click can open the picker.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.dialog.ValuePickerDialog;

class DeviceInfoClickListener implements View.OnClickListener {
    final CodeRebirthActivity activity;

    DeviceInfoClickListener(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.frequencyList != null) {
            if (activity.keyDialog == null) {
                activity.keyDialog = new ValuePickerDialog(activity, activity.frequencyList);
            }
            activity.keyDialog.show();
        } else {
            // If the list is not loaded yet, only the frequencies are requested.
            activity.loadFrequencies();
        }
    }
}
