/*
 * Offers pay types as radio buttons. Checking one closes the dialog and passes the button's child
 * index to the Callback2 given at construction, while the close icon dismisses without a result.
 * The views and listeners are bound in onCreate, so group exists only once the dialog has been
 * created.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RadioGroup;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.BaseDialog;
import com.galreren.soft.copying.view.callback.Callback2;

public class PayTypeDialog extends BaseDialog {
    /**
     * Must be non-null, since a check calls it without a test.
     */
    Callback2<Integer> callback;
    RadioGroup group;

    public PayTypeDialog(@NonNull Context context, Callback2<Integer> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paytype_choose_dialog);
        group = (RadioGroup) findViewById(R.id.paytypesRadioGroup);
        group.setOnCheckedChangeListener(new PayTypeCheckListener(this));
        findViewById(R.id.imageViewClose).setOnClickListener(new PayTypeCloseListener(this));
    }
}
