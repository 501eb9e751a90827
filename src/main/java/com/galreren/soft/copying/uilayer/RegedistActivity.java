/*
 * Registration screen that switches its title when a "code" extra is present. onCreate wires the
 * inputs and buttons to listener classes that take this activity, and registers an SMSSDK event
 * handler that onDestroy removes. register sends the phone and password to ApiUrls.regUrl through
 * the shared request queue, with callback for success and a RegisterErrorCallback for failure. The
 * back key opens LoginActivity and closes this screen.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.galreren.net.callback.ResponseListener;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.PrivacyDialog;
import com.galreren.utils.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class RegedistActivity extends BaseActivity {
	public String phone;
	/**
	 * Package-private fields like this one let the listener and handler classes in this package
	 * read and change the form.
	 */
	EditText codeInput;
	TextView codeButton;
	EditText phoneInput;
	EditText passwordInput;
	private Button confirmButton;
	private View returnView;
	TextView agreementText;
	String codeExtra;
	int countdownSeconds = 60;
	private Map<String, Boolean> stateMap = new HashMap<String, Boolean>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.registlayuot2);
		initViews();
		SMSSDK.registerEventHandler(new RegisterSmsEventHandler(this)); 
		phoneInput.requestFocus();
	}

	private void initViews() {
		TextView tv = (TextView) findViewById(R.id.forgetPassword3);
		// LinkMovementMethod, set on the next line, is what makes the links in this text respond
		// to taps.
		tv.setText(PrivacyDialog.buildLinkedText("", "", this));
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		agreementText = (TextView) findViewById(R.id.tg);
		findViewById(R.id.btpic).setVisibility(View.GONE);
		tv = (TextView) findViewById(R.id.titleTxt);
		tv.setText(CopyingApp.getInstance().getString(R.string.tag470));
		// A non-null "code" extra switches the title from tag470 to tag471.
		codeExtra = getIntent().getStringExtra("code");
		if (codeExtra != null) {
			tv.setText(CopyingApp.getInstance().getString(R.string.tag471));
		}

		returnView = findViewById(R.id.returnBtn);
		returnView.setOnClickListener(new BackToLoginListener(this));
		phoneInput = (EditText) findViewById(R.id.numInput);
		passwordInput = (EditText) findViewById(R.id.passwordInput);
		final EditText passwordRepeatInput = (EditText) findViewById(R.id.passwordInput2);
		codeInput = (EditText) findViewById(R.id.yanzhengInput);
		codeButton = (TextView) findViewById(R.id.yanzhengBtn);
		codeButton.setOnClickListener(new SendCodeClickListener3(this));
		confirmButton = (Button) findViewById(R.id.confirmBtn);
		confirmButton.setOnClickListener(new RegisterSubmitListener(this));
	}

	String pendingPhone;
	/**
	 * The same success listener object is reused for every register call.
	 */
	private ResponseListener<String> callback = new RegisterSuccessCallback(this);

	final void register(String phone, String password) {
		RegisterRequest request = new RegisterRequest(this, ApiUrls.regUrl, callback, new RegisterErrorCallback(this), phone, password);
		// The request is queued, not sent here; its outcome arrives later through callback or
		// RegisterErrorCallback.
		CopyingApp.requestQueue.add(request);
	}

	Runnable countdownTask;

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void onResumeHook() {
	}

	/**
	 * Created with the activity, so the helper classes that receive this activity have a handler
	 * to post to.
	 */
	Handler handler = new RegisterHandler(this);

	@Override
	protected void onResume() {
		super.onResume();
		AppConfig.currentActivity = this;
		onResumeHook();
	}

	@Override
	protected void onDestroy() {
		// Removes every SMSSDK event handler, not only the one this screen added in onCreate.
		SMSSDK.unregisterAllEventHandler();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Opens LoginActivity and finishes this screen, so the back key leads to login instead
			// of the screen that started registration.
			Intent intent = new Intent(RegedistActivity.this, LoginActivity.class);
			startActivity(intent);
			finish();
		} 
		return super.onKeyDown(keyCode, event);
	}
}
