/*
 * Opens the interval chooser for DataEditDialog; the chooser is built once, with its ok button
 * relabelled and rewired to DataEditValueListener.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;

class DataEditTimeListener implements View.OnClickListener {
    final DataEditDialog dialog;
    final String interval;

    DataEditTimeListener(DataEditDialog dialog, String interval) {
        this.dialog = dialog;
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        if (dialog.pinlvDialog == null) {
            dialog.pinlvDialog = new PinlvChooseDialog(dialog.activity);

            TextView okView = (TextView) dialog.pinlvDialog.findViewById(R.id.ok);
            okView.setOnClickListener(new DataEditValueListener(this));
            okView.setText(R.string.tag191);
        }

        // Each open loads the interval given to bind, not the current text of timeInputView; text
        // that does not parse as a float is ignored, and the chooser keeps its value.
        if (interval != null) {
            try {
                float ms = Float.valueOf(interval);

                dialog.pinlvDialog.setPinlv(ms);
            } catch (Exception e) {

            }
        }

        dialog.pinlvDialog.showBase();
    }
}
