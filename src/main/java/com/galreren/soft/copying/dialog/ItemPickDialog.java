/*
 * Item picker for DataEditDialog, built on ValuePickerDialog with the list it was given. Its
 * onCreate, which the platform runs when the dialog is first shown, restyles the checkbox as plain
 * text, makes the no button dismiss the picker and sends ok to SelectItemClickListener.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galreren.soft.copying.R;

import java.util.List;

class ItemPickDialog extends ValuePickerDialog {
    final DataEditDialog dialog;

    ItemPickDialog(DataEditDialog dialog, Context context, List<String> items) {
        super(context, items);
        this.dialog = dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CheckBox allView = findViewById(R.id.textView13);
        allView.setButtonDrawable(null);
        allView.setText(R.string.xzmk);
        TextView cancelView = findViewById(R.id.no);
        cancelView.setOnClickListener(new DismissClickListener(this));
        cancelView.setText(R.string.tag699);


        findViewById(R.id.ok).setOnClickListener(new SelectItemClickListener(this));
    }
}
