/*
 * Builds a non-cancelable dialog with a text field from the keynamedialog2 layout and hides its
 * tip text. It wires the ok button to a confirm listener that gets the caller's callback, and the
 * no button to a cancel listener.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.utils.TaskCallback;

public class InputDialog extends BaseDialog {
    EditText input;
    private TextView tipView;

    private void initLayout(int layoutResId) {
        // Must run before any findViewById call, because the views exist only once the layout is
        // set.
        setContentView(layoutResId);
        setCancelable(false);

        input = (EditText) findViewById(R.id.editText);

        tipView = (TextView) findViewById(R.id.textView13);
    }

    public InputDialog(Context context, TaskCallback callback) {
        super(context);

        initLayout(R.layout.keynamedialog2);

        tipView.setVisibility(View.GONE);

        findViewById(R.id.ok).setOnClickListener(new InputConfirmListener(this, callback));
        findViewById(R.id.no).setOnClickListener(new InputCancelListener(this));
    }
}
