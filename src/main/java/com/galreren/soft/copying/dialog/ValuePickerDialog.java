/*
 * Lets the user pick one of a list of strings on a NumberPicker. Views are found in onCreate. The
 * no and ok buttons get ValuePickerOkListener and ValuePickerSelectListener, which read the picker
 * and report to a CodeRebirthActivity.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.List;

public class ValuePickerDialog extends BaseDialog {
    NumberPicker picker;
    TextView noButton;
    CheckBox checkBox;
    List<String> items;
    Context context;


    public ValuePickerDialog(@NonNull Context context, List<String> items) {
        super(context, R.style.Light_NoActionBar_Translucent);
        this.items = items;
        this.context = context;
        this.setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.time_d);
        // initViews must run before bindListeners, which uses the check box and no button that
        // initViews finds.
        initViews();
        bindListeners();
    }

    // Always cancelable, whatever flag is passed
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(true);
    }

    private void bindListeners(){
        checkBox.setOnCheckedChangeListener(new ValuePickerCheckListener(this));
        noButton.setOnClickListener(new ValuePickerOkListener(this));
        findViewById(R.id.ok).setOnClickListener(new ValuePickerSelectListener(this));
    }

    void initViews(){
        String[] values = new String[items.size()];
        // Picker values are indices 0 to n-1 into this array, so picker.getValue maps straight
        // onto items. For example, three items give values 0 to 2.
        for (int i = 0; i< values.length; i++) values[i] = items.get(i);
        picker = findViewById(R.id.np1);
        picker.setDisplayedValues(values);
        // An empty list would give a max of -1, below the min of 0, so items should not be empty.
        picker.setMaxValue(values.length - 1);
        picker.setMinValue(0);
        picker.setWrapSelectorWheel(true);
        checkBox = (CheckBox) findViewById(R.id.textView13);
        noButton = (TextView) findViewById(R.id.no);
    }

    /**
     * Views are looked up only in onCreate, which runs on the first show. This and setNoButtonText
     * therefore need the dialog shown first.
     */
    public int getSelectedIndex(){
        return picker.getValue();
    }

    public void setNoButtonText(){
        noButton.setText(CopyingApp.getInstance().getString(R.string.tag74));
    }


}
