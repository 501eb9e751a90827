/*
 * Base screen for entering a phone number and an SMS verification code. onCreate wires the
 * send-code button to SendCodeClickListener2, enables it and registers VerificationEventHandler
 * with SMSSDK. validateInput checks both fields by throwing, and onDestroy unregisters the SMS
 * handlers and cancels any pending countdown task.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.R;

public class CheckCodeBaseActivity extends BaseActivity {
    protected EditText phoneInput;
    protected EditText codeInput;
    TextView sendCodeButton;


    public void onClickimageViewClose(View view) {
        phoneInput.setText(null);
    }

    int countdownSeconds = 60;

    /**
     * Protected, so subclasses may override how the send button is enabled or disabled.
     */
    protected void setSendButtonEnabled(TextView sendButton, boolean enabled) {
        sendButton.setEnabled(enabled);
    }

    Runnable countdownTask;

    /**
     * Checks run in order and stop at the first failure. An empty number, a number without exactly
     * 11 characters, or one ByteUtils.isValidPhone rejects all throw the same "phoneNumber ERR".
     * For example, the 10-digit "1380013800" fails the length check. The code is checked only
     * after the phone passes, and an empty code throws "code ERR".
     */
    protected void validateInput() throws Exception {
        String phoneNum = phoneInput.getText().toString();
        String codeNum = codeInput.getText().toString();

        if (phoneNum.length() == 0) {
            throw new Exception("phoneNumber ERR");
        } else if (phoneNum.length() != 11) {
            throw new Exception("phoneNumber ERR");
        } else if (!ByteUtils.isValidPhone(phoneNum)) {
            throw new Exception("phoneNumber ERR");
        } else if (codeNum.length() == 0) {
            throw new Exception("code ERR");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkcode_layout);

        phoneInput = (EditText) findViewById(R.id.numInput);
        codeInput = (EditText) findViewById(R.id.yanzhengInput);
        phoneInput.requestFocus();

        sendCodeButton = (TextView) findViewById(R.id.yanzhengBtn);
        sendCodeButton.setOnClickListener(new SendCodeClickListener2(this));
        setSendButtonEnabled(sendCodeButton, true);

        EventHandler eventHandler = new VerificationEventHandler(this);
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * Built at field initialisation, with this activity passed to its constructor.
     */
    Handler handler = new CodeCountdownHandler(this);

    @Override
    protected void onDestroy() {
        SMSSDK.unregisterAllEventHandler();

        // Removes a countdown runnable still queued on the handler, so it does not run after the
        // activity is destroyed.
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }

        super.onDestroy();
    }
}
