/*
 * Settings screen with the user's name and phone, entries to change the name, phone and password,
 * a switch, an update dot and a location help popup. Five rows share one SetsClickListener, and
 * the other rows get their own listener classes, each given this activity. Name and phone are
 * reloaded from CopyingApp.getUserData on every resume, so changes made on other screens show when
 * the user returns.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.LanguageDialog;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.popup.HelpPopupWindow;

public class SetsActivity extends BaseActivity {
	UpdateDialog settingsDialog;
	private TextView nameText;
	private TextView numberText;

	/**
	 * Created with the instance, so every row it is attached to gets the same listener object.
	 */
	private View.OnClickListener itemClickListener = new SetsClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sets);
		TextView tv = (TextView) findViewById(R.id.titleTxt);
		tv.setText(CopyingApp.getInstance().getString(R.string.tag502));

		findViewById(R.id.myitem5).setOnClickListener(itemClickListener);
		findViewById(R.id.myitem6).setOnClickListener(itemClickListener);
		findViewById(R.id.myitem4).setOnClickListener(itemClickListener);
		findViewById(R.id.myitem_lan).setOnClickListener(itemClickListener);

		findViewById(R.id.unregister).setOnClickListener(itemClickListener);

		final Switch sw = (Switch) findViewById(R.id.switch1);
		// The switch starts from DataFormatter.isChecked, and changes go to
		// SetsCheckedChangeListener.
		final boolean checked = DataFormatter.isChecked();
		sw.setChecked(checked);
		// The listener is attached after setChecked, so setting the initial state does not fire
		// it.
		sw.setOnCheckedChangeListener(new SetsCheckedChangeListener(this));

		updateNewVersionDot();

		findViewById(R.id.myitem1).setOnClickListener(new SetsMapClickListener(this));

		findViewById(R.id.yhxy).setOnClickListener(new SetsLoginClickListener(this));

		nameText = (TextView) findViewById(R.id.nameTxt);
		numberText = (TextView) findViewById(R.id.numberTxt);
		RelativeLayout namelayout = (RelativeLayout) findViewById(R.id.namelayout);
		namelayout.setOnClickListener(new SetsChangeNameClickListener(this));
		RelativeLayout numberlayout = (RelativeLayout) findViewById(R.id.numberLayout);
		numberlayout.setOnClickListener(new SetsChangePhoneClickListener(this));
		RelativeLayout passwordlayout = (RelativeLayout) findViewById(R.id.passwordLayout);
		passwordlayout.setOnClickListener(new SetsChangePasswordClickListener(this));
	}

	private void updateNewVersionDot() {
		View red = findViewById(R.id.redapp);
		// INVISIBLE keeps the dot's space in the layout, so the rows do not shift when it toggles.
		red.setVisibility(AppConfig.loading ? View.VISIBLE : View.INVISIBLE);
	}

	private void showUserInfo() {
		nameText.setText(CopyingApp.getUserData().getName());
		numberText.setText(CopyingApp.getUserData().getPhone());
	}

	LanguageDialog alertDialog;

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only after create.
		showUserInfo();
	}

	public void onClickLocationHelp(View view) {
		// The popup is anchored just below the tapped view.
		HelpPopupWindow popupWindow = new HelpPopupWindow(this, R.string.locationShopHelp);
		popupWindow.showAsDropDown(view);
	}
}
