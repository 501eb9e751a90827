/*
 * Screen for setting a new password with a phone number, an SMS code and the new password typed
 * twice. onCreate builds the views and registers SmsEventHandler2 with SMSSDK, and onDestroy
 * unregisters every SMSSDK handler. requestVerifyCode adds a PasswordChangeRequest, with its
 * success and error callbacks, to the shared CopyingApp request queue. The package-visible fields
 * (inputs, handler, countdown values, pending phone and code) are state that the helper classes,
 * all built with this activity, can reach.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;

public class ChangePasswordActivity extends BaseActivity {
    private View returnButton;
    EditText phoneInput;
    EditText passwordInput;
    EditText codeInput;
    TextView sendCodeButton;
    private TextView confirmButton;
    public String phone;
    EditText repeatPasswordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.changepasswordlayout);

        initViews();

        EventHandler eh = new SmsEventHandler2(this);
        SMSSDK.registerEventHandler(eh);

        phoneInput.requestFocus();
    }

    /**
     * The phone number is passed to the request constructor in two places, and the request is
     * added to the app-wide queue.
     */
    void requestVerifyCode(String phone2) {
        CopyingApp.requestQueue.add(
                new PasswordChangeRequest(this,
                        phone2,
                        new PasswordChangeCallback(this),
                        new PasswordChangeErrorCallback(this),
                        phone2
                )
        );
    }

    /**
     * Counts as logged in only when user data exists and its token is neither null nor empty;
     * TextUtils.isEmpty covers both cases.
     */
    final boolean isLoggedIn() {
        return CopyingApp.getUserData() != null && !TextUtils.isEmpty(CopyingApp.getUserData().getToken());
    }

    private void initViews() {
        repeatPasswordInput = (EditText) findViewById(R.id.passwordInput2);

        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(CopyingApp.getInstance().getString(R.string.tag158));

        returnButton = findViewById(R.id.returnBtn);
        returnButton.setOnClickListener(new ChangePasswordCloseListener(this));

        phoneInput = (EditText) findViewById(R.id.numInput);
        passwordInput = (EditText) findViewById(R.id.passwordInput);
        codeInput = (EditText) findViewById(R.id.yanzhengInput);
        phoneInput.requestFocus();

        // A logged-in user cannot change the phone number: the field is disabled and its clear
        // button is hidden.
        if (isLoggedIn()) {
            phoneInput.setEnabled(false);
            findViewById(R.id.imageViewClose).setVisibility(View.GONE);
        }

        sendCodeButton = (TextView) findViewById(R.id.yanzhengBtn);
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));

        confirmButton = (TextView) findViewById(R.id.confirmBtn);
        confirmButton.setOnClickListener(new SubmitPasswordClickListener(this));
    }

    private void fillPhoneInput() {
        // getUserData() can be null for a logged-out user, as isLoggedIn allows. The exception is
        // swallowed, and the field keeps whatever it holds.
        try {
            phoneInput.setText(CopyingApp.getUserData().getPhone());
        } catch (Exception e) {
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppConfig.currentActivity = this;

        fillPhoneInput();
    }

    /**
     * Built at field initialisation, with this activity passed to its constructor.
     */
    Handler handler = new ChangePasswordHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterAllEventHandler();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        if (key == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(key, event);
    }


    public void onClickimageViewClose(View view) {
        phoneInput.setText(null);
    }


    /**
     * Starts at 60, package-visible together with countdownTask so other classes in this package
     * can reach them.
     */
    int countdownSeconds = 60;

    /**
     * A non-null tag marks a field currently shown as plain text. The first tap finds no tag,
     * shows the text, sets the tag to true and switches the icon to password_close. A second tap
     * masks the text again, clears the tag and shows password_open.
     */
    private void togglePasswordVisibility(TextView textView, View imageButton) {
        Object tag = textView.getTag();

        if (tag != null) {
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            textView.setTag(null);
            ImageView imageView = (ImageView) imageButton;
            imageView.setImageResource(R.mipmap.password_open);
        } else {
            textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            textView.setTag(true);
            ImageView imageView = (ImageView) imageButton;
            imageView.setImageResource(R.mipmap.password_close);
        }
    }

    public void onClickImageButtonHidePassword(View view) {
        togglePasswordVisibility(passwordInput, view);
    }
    public void onClickImageButtonHidePassword2(View view) {
        togglePasswordVisibility(repeatPasswordInput, view);
    }

    Runnable countdownTask;
    String pendingPhone;
    String pendingCode;
}
