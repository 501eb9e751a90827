/*
 * An account screen that shows the user's name and phone number, with three rows that open the
 * name, phone and password editors through their listeners. The text fields are refilled from
 * CopyingApp.getUserData() on every resume, so edits made in the opened screens show up when the
 * user comes back.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

public class AccountActivity extends BaseActivity{
	private TextView titleView;
	private TextView nameText;
	private TextView numberText;
	private RelativeLayout nameLayout;
	private RelativeLayout numberLayout;
	private RelativeLayout passwordLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.account);
		titleView = (TextView)findViewById(R.id.titleTxt);
		titleView.setText(CopyingApp.getInstance().getString(R.string.tag132));
		nameText = (TextView)findViewById(R.id.nameTxt);
		numberText = (TextView)findViewById(R.id.numberTxt);
		nameLayout = (RelativeLayout)findViewById(R.id.namelayout);
		nameLayout.setOnClickListener(new AccountChangeNameListener(this));
		numberLayout = (RelativeLayout)findViewById(R.id.numberLayout);
		numberLayout.setOnClickListener(new OpenChangePhoneListener(this));
		passwordLayout = (RelativeLayout)findViewById(R.id.passwordLayout);
		passwordLayout.setOnClickListener(new OpenChangePasswordListener(this));
	}
	/**
	 * getUserData() is dereferenced without a check, so user data must exist whenever this screen
	 * resumes. onCreate has already bound both text views by then.
	 */
	private void refreshUserInfo() {
		nameText.setText(CopyingApp.getUserData().getName());
		numberText.setText(CopyingApp.getUserData().getPhone());
	}
	@Override
	protected void onResume() {
		super.onResume();
		// This repeats what BaseActivity.onResume has just done, and it runs before the refresh.
		AppConfig.currentActivity = this;
		refreshUserInfo();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode,event);
	}
}
