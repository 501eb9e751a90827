/*
 * Handler for the registration screen's back button. It hides the soft keyboard, opens
 * LoginActivity with autoLogin set to false, and finishes the current activity.
 */
package com.galreren.soft.copying.temp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galreren.soft.copying.uilayer.LoginActivity;

class BackClickListener implements View.OnClickListener{

	final RegedistActivity2 activity;

	BackClickListener(RegedistActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		//隐藏软键盘
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
		// Precondition: a view has focus, because getCurrentFocus returns null otherwise. onCreate
		// gives focus to phoneInput.
		imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

		Intent intent=new Intent(activity, LoginActivity.class);
		Bundle b=new Bundle();

		b.putBoolean("autoLogin", false);
		intent.putExtras(b);
		activity.startActivity(intent);
		activity.finish();
	}
}
