/*
 * A dialog of NumberPickers, one per child of the npRoot layout, each showing the labels "0" to
 * "3". Views are built in onCreate, so the pickers exist only once the dialog has been created. An
 * initial value given to the constructor presets the pickers digit by digit. readValue joins the
 * chosen labels into a string, and submit hands it to the owning activity, which must be a
 * CodeRebirthActivity.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.CodeRebirthActivity;

public class PickerDialog extends BaseDialog {

    Activity activity;
    private String initialValue;
    private NumberPicker[] pickers;
    /**
     * The displayed values for every picker. A picker's value is an index into this array, so it
     * ranges from 0 to labels.length - 1.
     */
    final String[] labels = new String[]{"0", "1", "2", "3"};

    public PickerDialog(Activity activity) {
        super(activity, R.style.Light_NoActionBar_Translucent);
        this.activity = activity;
    }

    public PickerDialog(Activity activity, String value) {
        this(activity);
        initialValue = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data2_dialog);
        initPickers();
        bindButtons();
    }

    protected void bindButtons() {
        findViewById(R.id.ok).setOnClickListener(new ConfirmCancelListener(this));
        findViewById(R.id.no).setOnClickListener(new CancelClickListener(this));
    }

    final void submit() {
        String s = readValue();
        ((CodeRebirthActivity) activity).setCodeText(s);
    }

    /**
     * Example: pickers set to 3, 0, 2 give "302". The pickers array is filled in onCreate, so this
     * must run only after that.
     */
    String readValue() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < pickers.length; i++) {
            int x = pickers[i].getValue();
            sb.append(labels[x]);
        }
        return sb.toString();
    }

    private void initPickers() {
        // The layout decides the number of pickers. Every child of npRoot is cast to NumberPicker,
        // so the layout must contain nothing else.
        LinearLayout layout = (LinearLayout) findViewById(R.id.npRoot);

        pickers = new NumberPicker[layout.getChildCount()];

        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = (NumberPicker) layout.getChildAt(i);
            NumberPicker np = pickers[i];

            np.setDisplayedValues(labels);
            np.setMinValue(0);
            np.setMaxValue(labels.length - 1);
            np.setWrapSelectorWheel(true);

            // One digit of the initial value per picker
            if (initialValue != null) {
                // initialValue needs at least one character per picker, each a decimal digit in
                // the range 0 to 3. For example, "2013" with four pickers sets 2, 0, 1, 3.
                int x = Integer.valueOf(initialValue.substring(i, i + 1));
                np.setValue(x);
            }
        }
    }
}
