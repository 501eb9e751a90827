/*
 * Base for single-field edit screens. onCreate binds the shared changnamedes layout and wires the
 * return and confirm buttons to listeners that keep this activity. onResume marks the screen
 * current, runs the subclass hook and then focuses the input.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;

/**
 * Base for single-field edit screens. Subclasses supply onResumeHook and applyInput.
 */
public abstract class ModifyTextBaseActivity extends BaseActivity {
    private View returnButton;

    private TextView confirmButton;

    /**
     * Public, so code outside this class can read or set the edited text.
     */
    public EditText inputEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.changnamedes);

        returnButton = findViewById(R.id.returnBtn);
        returnButton.setOnClickListener(new ModifyBackListener(this));

        inputEdit = (EditText) findViewById(R.id.changeInput);
        confirmButton = (TextView) findViewById(R.id.confirmBtn);
        confirmButton.setOnClickListener(new ModifySubmitListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.currentActivity = this;
        // The hook runs before requestFocus, so a subclass can fill inputEdit and focus still
        // lands on it afterwards.
        this.onResumeHook();
        inputEdit.requestFocus();
    }

    protected abstract void onResumeHook();

    public void onClickimageViewClose(View view) {
        // Takes a View so it can act as a click handler. Setting null leaves the field empty.
        inputEdit.setText(null);
    }

    protected abstract void applyInput(String input);
}
