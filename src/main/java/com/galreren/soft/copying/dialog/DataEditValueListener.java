package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

/**
 * Confirms the interval chooser: a value from 300 to 600 inclusive is written to timeInputView and
 * closes the chooser, while anything else shows no_pl2 and leaves it open.
 */
class DataEditValueListener implements View.OnClickListener {
    final DataEditTimeListener timeListener;

    DataEditValueListener(DataEditTimeListener timeListener) {
        this.timeListener = timeListener;
    }

    @Override
    public void onClick(View v) {
        String ms = timeListener.dialog.pinlvDialog.readPinlv();

        // Example: 300 and 600 pass, while 299.5 fails.
        boolean isIn = !(300 > Float.valueOf(ms)) && !(Float.valueOf(ms) > 600);

        if (!isIn) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.no_pl2), Toast.LENGTH_SHORT).show();
        } else {
            timeListener.dialog.timeInputView.setText(ms);

            timeListener.dialog.pinlvDialog.dismiss();
        }
    }
}
