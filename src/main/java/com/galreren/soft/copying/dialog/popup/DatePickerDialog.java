package com.galreren.soft.copying.dialog.popup;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.DatePicker;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.BaseDialog;

import java.util.Calendar;

/**
 * Date chooser starting at today. Every change of the wheels goes to the date listener at once;
 * OK only closes the dialog.
 */
public class DatePickerDialog extends BaseDialog {
    DatePicker.OnDateChangedListener dateListener;

    public DatePickerDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Must be set before the first show, since the picker takes the listener when it is built.
     */
    public void setDateListener(DatePicker.OnDateChangedListener listener) {
        this.dateListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_picker_dialog);
        DatePicker picker = (DatePicker) findViewById(R.id.datePicker);
        Calendar today = Calendar.getInstance();
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), dateListener);
        findViewById(R.id.ok).setOnClickListener(new DateOkListener(this));
    }
}
