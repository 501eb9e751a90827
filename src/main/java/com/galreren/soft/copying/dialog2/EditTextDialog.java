/*
 * Base text-entry dialog. Callers run initLayout with a layout that holds the editText, textView13
 * and no views, then bindCancelButton to wire the cancel path.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.BaseDialog;

public class EditTextDialog extends BaseDialog {
    public EditText input;
    protected TextView title;

    public EditText getInput() {
        return input;
    }

    public EditTextDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run before getInput or bindCancelButton, since input and title are null until then. It
     * makes the dialog non-cancelable, so the back key and outside touches do not close it.
     */
    public void initLayout(int layoutId) {
        setContentView(layoutId);
        setCancelable(false);
        input = (EditText) findViewById(R.id.editText);
        title = (TextView) findViewById(R.id.textView13);
    }

    public void bindCancelButton() {
        findViewById(R.id.no).setOnClickListener(new EditTextCancelListener(this));
    }
}
