/*
 * Screen for editing the user's display name. On every resume the input is refilled from the
 * stored user data and focused. The confirm button hands this activity to SubmitNameClickListener,
 * and a clear method empties the input.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;

/**
 * Edits the user's display name. Saving is handled by SubmitNameClickListener.
 */
public class ChangeNameDesActivity extends BaseActivity {

    private View returnButton;
    /**
     * Package-visible, unlike the other fields, so other classes in this package can reach it.
     */
    EditText nameInput;
    private TextView confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, like every window feature request.
        requestWindowFeature(1);
        setContentView(R.layout.changnamedes);

        returnButton = findViewById(R.id.returnBtn);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        nameInput = (EditText) findViewById(R.id.changeInput);

        confirmButton = (TextView) findViewById(R.id.confirmBtn);
        confirmButton.setOnClickListener(new SubmitNameClickListener(this));
    }


    private void fillNameInput() {
        // Runs on each resume, so text typed before leaving the screen is replaced by the stored
        // name when the user returns.
        nameInput.setText(CopyingApp.getUserData().getName());
    }


    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.currentActivity = this;

        fillNameInput();

        nameInput.requestFocus();
    }

    public void onClickimageViewClose(View view) {
        // Passing null empties the field.
        nameInput.setText(null);
    }
}
