/*
 * Registration screen. The get-code button validates the phone and obtains an SMS code. The
 * confirm button checks the password and submits the code to the SMS SDK. SmsEventHandler relays
 * the SDK's result to RegisterHandler on the main thread, which calls submitRegistration once the
 * phone is verified. RegisterCallback then stores the returned token and opens the main screen,
 * with the helper classes passing state through this activity's package-private fields.
 */
package com.galreren.soft.copying.temp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.galreren.net.callback.ResponseListener;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.utils.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class RegedistActivity2 extends BaseActivity {

    EditText phoneInput;
    EditText passwordInput;
    EditText codeInput;
    TextView codeButton;
    private View returnButton;
    private Button confirmButton;

    TextView dealerCodeInput;
    UpdateDialog agreementDialog;
    /**
     * Posted by RegisterHandler after a code is sent. RegisterCallback removes it before leaving
     * the screen.
     */
    Runnable countdownTask;
    int countdown=60;
    private ResponseListener<String> registerCallback =new RegisterCallback(this);


    /**
     * Set by GetCodeClickListener only after validation. It stays null until a code has been
     * requested, and while it is null RegisterHandler skips registration.
     */
    public String phone;
    /**
     * Taken from the intent's code extra in initViews. A non-null value changes the title and
     * makes the get-code button skip the server check.
     */
    String inviteCode;
    /**
     * Set by RegisterClickListener before the code is submitted, and read when the verification
     * result arrives.
     */
    String password;

    private Map<String,Boolean> flags=new HashMap<>();

    /**
     * Created while the activity is constructed on the main thread, so its messages run there.
     * onDestroy removes all its pending callbacks and messages, the countdown included.
     */
    Handler handler=new RegisterHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature must be called before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.regedistlayout);

        initViews();

        // Registered after initViews so that events find the views ready. onDestroy removes every
        // handler with unregisterAllEventHandler.
        SMSSDK.registerEventHandler(new SmsEventHandler(this));

        // phoneInput is assigned inside initViews, so that call must come first.
        phoneInput.requestFocus();
    }

    private void initViews() {

        TextView txtYhxy=(TextView) findViewById(R.id.yanzhengBtn2);

        String s=CopyingApp.getInstance().getString(R.string.tag469);
        int len=s.length();
        SpannableString ss=new SpannableString(s);

        ClickableSpan clickableSpan=new AgreementSpan(this);
        // The span covers len-8 up to len-1, end excluded, so the last character is left out. For
        // a 20-character string it covers indices 12 to 18. The string must have at least 8
        // characters.
        ss.setSpan(clickableSpan,len-8,len-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtYhxy.setText(ss);
        // LinkMovementMethod is needed for the span's onClick to receive taps.
        txtYhxy.setMovementMethod(LinkMovementMethod.getInstance());

        dealerCodeInput=(TextView) findViewById(R.id.tg);

        findViewById(R.id.btpic).setVisibility(View.GONE);

        TextView titleTxt=(TextView) findViewById(R.id.titleTxt);

        titleTxt.setText(CopyingApp.getInstance().getString(R.string.tag470));

        // inviteCode is assigned inside the condition, so it is set whether or not the title
        // changes.
        if((inviteCode=this.getIntent().getStringExtra("code"))!=null)
            titleTxt.setText(CopyingApp.getInstance().getString(R.string.tag471));

        returnButton = (View) findViewById(R.id.returnBtn);

        returnButton.setOnClickListener(new BackClickListener(this));

        phoneInput=(EditText)findViewById(R.id.numInput);

        passwordInput=(EditText)findViewById(R.id.passwordInput);

        //验证密码确认
        EditText verificationCode=(EditText)findViewById(R.id.passwordInput2);

        //验证码
        codeInput=(EditText)findViewById(R.id.yanzhengInput);

        //验证码按键
        codeButton=(TextView)findViewById(R.id.yanzhengBtn);

        codeButton.setOnClickListener(new GetCodeClickListener(this));

        confirmButton = (Button) findViewById(R.id.confirmBtn);

        confirmButton.setOnClickListener(new RegisterClickListener(this));
    }

    /**
     * Queues the register request on the shared request queue. RegisterCallback handles a reply
     * and RegisterErrorListener handles network errors. RegisterHandler calls this only after the
     * code is verified.
     */
    final void submitRegistration(String password,String phone){
        CopyingApp.requestQueue.add(new RegisterRequest(this, ApiUrls.regUrl, registerCallback,new RegisterErrorListener(this),password,phone));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Lets AgreementSpan build its dialog on this activity.
        AppConfig.currentActivity =this;

        onResumeHook();
    }

    private void onResumeHook() {
    }


    @Override
    protected void onDestroy() {
        SMSSDK.unregisterAllEventHandler();

        // Passing null removes every pending callback and message, so no countdown tick runs after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // 4 is KeyEvent.KEYCODE_BACK. Back opens LoginActivity and finishes without the
            // autoLogin extra that the back button sets, and super.onKeyDown still runs
            // afterwards.
            case 4:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;

        }
        return super.onKeyDown(keyCode, event);
    }
}
