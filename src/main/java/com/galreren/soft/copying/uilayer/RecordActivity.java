/*
 * Shows a titled record list whose sizes are scaled at runtime by AppConfig.scale. onCreate fills
 * a RecordAdapter with thirty generated rows, sizes the title, padding, return button and top bar,
 * and binds the list. onResume registers the screen as AppConfig.currentActivity, and the back key
 * closes it.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.RecordAdapter;

import java.util.HashMap;

public class RecordActivity extends BaseActivity {
	
	private TextView titleText;
	private RecordAdapter adapter;
	private LinearLayout recordLayout;
	private RelativeLayout topLayout;
	private Button returnButton;
	private ListView recordList;
	private TextView clearButton;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window features that are
		// requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.record);
		
		adapter = new RecordAdapter(this);
		
		// Each row's values are built from the loop index, so i = 3 gives model3, type3 and time3.
		for (int i = 0; i < 30; i++) {
			HashMap<String, String> record = new HashMap<String, String>();
			record.put("model", "model" + i);
			record.put("type", "type" + i);
			record.put("time", "time" + i);
			adapter.addRecord(record);
		}
		
		titleText = (TextView) findViewById(R.id.recordtitleTxt);
		// Sizes are base pixels times scale. With a scale of 1.5 the title is 60 px and the return
		// button is 210 by 132 px.
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(40.0 * AppConfig.scale));
		recordLayout = (LinearLayout) findViewById(R.id.recordLayout);
		recordLayout.setPadding(0, (int)(15.0 * AppConfig.scale), 0, 0);
		
		returnButton = (Button) findViewById(R.id.recordReturnBtn);
		ViewGroup.LayoutParams params = returnButton.getLayoutParams();
		params.width = (int)(140.0 * AppConfig.scale);
		params.height = (int)(88.0 * AppConfig.scale);
		returnButton.setOnClickListener(new RecordCloseListener(this));
		
		clearButton = (TextView) findViewById(R.id.clearBtn);
		clearButton.setPadding(0, 0, (int)(20.0 * AppConfig.scale), 0);
		clearButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(32.0 * AppConfig.scale));
		clearButton.setOnClickListener(new RecordNoopListener(this));
		
		topLayout = (RelativeLayout) findViewById(R.id.topLayout);
		params = topLayout.getLayoutParams();
		params.height = (int)(88.0 * AppConfig.scale);
		
		recordList = (ListView) findViewById(R.id.recordList);
		// Draws a 1 px divider between rows.
		recordList.setDividerHeight(1);
		recordList.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppConfig.currentActivity = this;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		// After finish, the back key is still passed on to the superclass.
		return super.onKeyDown(keyCode, event);
	}
}
