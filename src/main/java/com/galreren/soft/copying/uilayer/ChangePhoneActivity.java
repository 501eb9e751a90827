/*
 * Screen for moving the account to a new phone number, showing the current number and asking for
 * the password, the new number and an SMS code. sendVerifyCode adds a ChangePhoneRequest to
 * ApiUrls.isRegUrl to the shared queue, with SendCodeResponseCallback2 given the number.
 * submitPhoneChange adds a TokenPhoneRequest to ApiUrls.editPhoneUrl, with
 * ChangePhoneResponseCallback given the number. ChangePhoneEventHandler is registered with SMSSDK
 * in onCreate, and every SMSSDK handler is unregistered in onDestroy.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

public class ChangePhoneActivity extends BaseActivity {
    private View returnButton;
    EditText codeInput;
    TextView sendCodeButton;
    TextView confirmButton;
    private EditText passwordInput;
    private EditText phoneInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.changephonenumlayout);

        initViews();

        SMSSDK.registerEventHandler(new ChangePhoneEventHandler(this));
    }

    /**
     * The new number goes both to the success callback and to the request itself.
     */
    void submitPhoneChange(String phoneNum) {
        CopyingApp.requestQueue.add(
                new TokenPhoneRequest(this, 1,
                        ApiUrls.editPhoneUrl,
                        new ChangePhoneResponseCallback(this, phoneNum),
                        new ChangePhoneFailCallback(this),
                        phoneNum
                )
        );
    }

    private TextView titleText;
    EditText newPhoneInput;



    private void initViews() {
        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(CopyingApp.getInstance().getString(R.string.tag192));
        returnButton = findViewById(R.id.returnBtn);
        // The return button uses HideKeyboardClickListener rather than a plain finish.
        returnButton.setOnClickListener(new HideKeyboardClickListener(this));

        phoneInput = (EditText) findViewById(R.id.numInput);
        passwordInput = (EditText) findViewById(R.id.passwordInput);
        codeInput = (EditText) findViewById(R.id.yanzhengInput);
        newPhoneInput = (EditText) findViewById(R.id.newphoneInput);

        sendCodeButton = (TextView) findViewById(R.id.yanzhengBtn);
        sendCodeButton.setOnClickListener(new PhoneInputCheckListener(this));

        confirmButton = (TextView) findViewById(R.id.confirmBtn);
        confirmButton.setOnClickListener(new SubmitVerificationListener(this));
        // Confirm starts disabled, so nothing can be submitted as soon as the screen opens.
        confirmButton.setEnabled(false);
    }

    void sendVerifyCode(String phoneNum) {
        CopyingApp.requestQueue.add(
                new ChangePhoneRequest(this, ApiUrls.isRegUrl,
                        new SendCodeResponseCallback2(this, phoneNum),
                        new ChangePhoneErrorCallback(this), phoneNum
                )
        );
    }

    private void showCurrentPhone() {
        // Assumes stored user data exists; unlike ChangePasswordActivity, there is no guard here.
        phoneInput.setText(CopyingApp.getUserData().getPhone());
        newPhoneInput.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        AppConfig.currentActivity = this;

        showCurrentPhone();

        // This runs after showCurrentPhone, so the password field, not the new-number field, ends
        // up focused.
        passwordInput.requestFocus();
    }

    Handler handler = new ChangePhoneHandler(this);

    @Override
    protected void onDestroy() {
        // Handlers are unregistered before the superclass teardown.
        SMSSDK.unregisterAllEventHandler();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        if (key == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(key, event);
    }


    public void onClickimageViewClose(View view) {
        // Clears only the new-number field; the current number stays.
        newPhoneInput.setText(null);
    }

    public String phone;
}
