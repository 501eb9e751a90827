/*
 * Screen with phone, code and password inputs. Its send-code and confirm buttons are wired to
 * separate listener classes that read the fields kept here. An SMS event handler is registered
 * while the views are set up; onDestroy unregisters it and removes any pending resend task from
 * the handler. A clickable span handled by AgreementSpan is placed on the agreement text.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.UpdateDialog;

public class WxActivity extends BaseActivity {

    /**
     * Resend tasks are removed through this handler in onDestroy.
     */
    Handler handler = new WxSmsHandler(this);

    String codeText;

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(resendTask);
        SMSSDK.unregisterEventHandler(smsEventHandler);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx);
        initViews();
    }

    private void initViews() {
        TextView agreementText = (TextView) findViewById(R.id.yanzhengBtn2);
        String txt = CopyingApp.getInstance().getString(R.string.tag543);
        SpannableString sStr = new SpannableString(txt);
        ClickableSpan span = new AgreementSpan(this);
        // The span covers the seven characters before the last one: for a 20-character string it
        // spans indices 12 to 18. The string needs at least 8 characters, or the start index is
        // negative.
        sStr.setSpan(span, txt.length() - 8, txt.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(sStr);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.btpic).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.titleTxt)).setText(CopyingApp.getInstance().getString(R.string.tag544));
        // Code from the launching intent; it is null when the extra is missing.
        intentCode = getIntent().getStringExtra("code");
        numInput = (EditText) findViewById(R.id.numInput);
        codeInput = (EditText) findViewById(R.id.yanzhengInput);
        passwordInput = (EditText) findViewById(R.id.password);
        // Registered here and unregistered in onDestroy with the same instance, so the field has
        // to be kept until then.
        smsEventHandler = new SmsEventHandler(this);
        SMSSDK.registerEventHandler(smsEventHandler);
        sendCodeButton = (TextView) findViewById(R.id.yanzhengBtn);
        sendCodeButton.setOnClickListener(new SendCodeClickListener4(this));
        ((Button) findViewById(R.id.confirmBtn)).setOnClickListener(new RegisterClickListener(this));
    }

    UpdateDialog helper;

    String intentCode;
    TextView sendCodeButton;
    EditText passwordInput;

    EditText numInput, codeInput;

    Runnable resendTask;

    private EventHandler smsEventHandler;
}
