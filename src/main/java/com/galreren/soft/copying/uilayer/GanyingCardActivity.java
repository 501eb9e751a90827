/*
 * Shows a card screen titled by the "cardtype" intent extra, with a fixed image, and gives this
 * activity to CardSwitchListener on the operate button. types, i and txt are package-visible state
 * that no code in this file reads.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

public class GanyingCardActivity extends BaseActivity {
	/**
	 * These four strings are read from the application instance when the activity object is
	 * constructed, so they follow the app's current locale at that moment.
	 */
	String[] types = { CopyingApp.getInstance().getString(R.string.tag342), CopyingApp.getInstance().getString(R.string.tag343),
			CopyingApp.getInstance().getString(R.string.tag344), CopyingApp.getInstance().getString(R.string.tag345)};
	int i;
	TextView txt;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ganyingcard);
		initViews();
	}
	
	private void initViews() {
		String cardtype = getIntent().getStringExtra("cardtype");
		((TextView)findViewById(R.id.titleTxt)).setText(cardtype);
		txt = (TextView) findViewById(R.id.pinlvoperatetxt);
		((ImageView)findViewById(R.id.shouyepic)).setImageResource(R.drawable.ganyingcard);
		findViewById(R.id.keyoperatebtn).setOnClickListener(new CardSwitchListener(this));
	}
}
