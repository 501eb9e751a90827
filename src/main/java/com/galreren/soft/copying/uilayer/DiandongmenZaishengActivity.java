/*
 * Builds a two-tab screen whose one list shows either entries looked up in AppConfig.settings by
 * each name in AppConfig.permissions, or the entries of AppConfig.resultArray. onCreate sizes its
 * views from AppConfig.scale and adds two tab buttons to the TabWidget. It fills a side column
 * with one clickable label per permissions name and fills both adapters, then calls
 * applyCurrentTab. The static currentTab selects the tab, and applyCurrentTab brings the widget,
 * the side column, the second button and the list adapter into line with it.
 */
package com.galreren.soft.copying.uilayer;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.BrandListAdapter;
import com.galreren.soft.copying.app.CopyingApp;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DiandongmenZaishengActivity extends BaseActivity {
	private TextView titleText;
	ListView itemList;
	private LinearLayout diandongmenLayout, rightLine;
	private RelativeLayout topLayout;
	private Button returnButton, returnButton2;
	private TabWidget tabWidget;
	/**
	 * Static, so the chosen tab carries over to the next instance of this screen; only 0 and 1 are
	 * handled, and any other value leaves visibility and the list adapter as they were.
	 */
	public static int currentTab;
	private BrandListAdapter secondAdapter;
	BrandListAdapter firstAdapter;
	/**
	 * Holds one label per AppConfig.permissions entry, in the same order.
	 */
	private TextView[] letterViews = null;
	Button[] tabButtons = new Button[2];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.diandongmenzaisheng);
		rightLine = (LinearLayout) findViewById(R.id.rightLine);
		diandongmenLayout = (LinearLayout) findViewById(R.id.diandongmenlayout);
		diandongmenLayout.setPadding(0, (int) (15.0 * AppConfig.scale), 0, 0);
		topLayout = (RelativeLayout) findViewById(R.id.topLayout);
		topLayout.getLayoutParams().height = (int) (88.0 * AppConfig.scale);
		tabWidget = (TabWidget) findViewById(R.id.tabWidget1);
		tabWidget.setStripEnabled(false);
		Button tab = new Button(this);
		// Both tab buttons share this one params object, so each gets the same scaled size.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				(int) (375.0 * AppConfig.scale), (int) (80.0 * AppConfig.scale));
		tab.setLayoutParams(layoutParams);
		tab.setFocusable(true);
		tab.setBackgroundResource(R.drawable.diandongmenbuttonstate1);
		tabWidget.addView(tab);
		tabButtons[0] = tab;//设定按钮
		tabButtons[0].setOnClickListener(tabClickListener);
		Button tab1 = new Button(this);
		tab1.setLayoutParams(layoutParams);
		tab1.setFocusable(true);
		tab1.setBackgroundResource(R.drawable.diandongmenbuttonstate2);
		tabWidget.addView(tab1);
		tabButtons[1] = tab1;//设定按钮
		tabButtons[1].setOnClickListener(tabClickListener);
		titleText = (TextView) findViewById(R.id.titleTxt);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (40.0 * AppConfig.scale));
		titleText.setText(CopyingApp.getInstance().getString(R.string.tag334));
		returnButton = (Button) findViewById(R.id.returnBtn);
		ViewGroup.LayoutParams layoutParams1 = returnButton.getLayoutParams();
		layoutParams1.width = (int) (140.0 * AppConfig.scale);
		layoutParams1.height = (int) (88.0 * AppConfig.scale);
		returnButton.setOnClickListener(new BackClickListener(this));
		returnButton2 = (Button) findViewById(R.id.returnBtn);
		layoutParams1 = returnButton2.getLayoutParams();
		layoutParams1.width = (int) (120.0 * AppConfig.scale);
		layoutParams1.height = (int) (88.0 * AppConfig.scale);
		returnButton2.setOnClickListener(new OpenSearchClickListener(this));
		itemList = (ListView) findViewById(R.id.itemlist2);
		itemList.setDividerHeight((int) (20.0 * AppConfig.scale));
		firstAdapter = new BrandListAdapter(this);
		firstAdapter.setType(AppConfig.modeOne);
		
		int permCount = AppConfig.permissions.length;
		letterViews = new TextView[permCount];
		// Each label gets weight 0.05, so up to 20 labels fill at most the whole 1.0 height; above
		// 20 the weight becomes 1/permCount, so 25 entries give 0.04 each and still sum to 1.0.
		float leftHeight = 0.05f;
		if (permCount > 20) {
			leftHeight = (float) (1.0/permCount);
		}
		for(int i = 0; i < permCount; i++) {
			TextView textView = new TextView(this);
			letterViews[i] = textView;
			rightLine.addView(textView);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					(int) (18.0 * AppConfig.scale));
			textView.setTextColor(Color.rgb(153, 153, 153));
			textView.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 0,
					leftHeight));
			textView.setClickable(true);
			// The view id is the loop index, which matches the order in which each entry is added
			// to firstAdapter.
			textView.setId(i);
			textView.setGravity(Gravity.CENTER);
			textView.setOnClickListener(new TabClickListener(this));
			// If the lookup throws, jsonObject stays null and the label has no text, but null is
			// still added, so adapter positions stay matched to the label ids.
			JSONObject jsonObject = null;
			try {
				String perm = AppConfig.permissions[i];
				jsonObject = AppConfig.settings.getJSONObject(perm);
				textView.setText(perm);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			firstAdapter.addItem(jsonObject);
		}
		// The filler takes the leftover weight, 1.0 - permCount * leftHeight, pushing the labels
		// to the top; 10 entries leave 0.5, while more than 20 leave about zero.
		TextView textView = new TextView(this);
		textView.setText("");
		textView.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f - permCount * leftHeight));
		rightLine.addView(textView);
		
		secondAdapter = new BrandListAdapter(this);
		secondAdapter.setType(AppConfig.modeTwo);
		int resLength = AppConfig.resultArray.length();
		for (int i = 0; i < resLength; i++) {
			// A failed read still adds null, so the count in secondAdapter equals
			// resultArray.length().
			JSONObject jo = null;
			try {
				jo = (JSONObject) AppConfig.resultArray.get(i);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			secondAdapter.addItem(jo);
		}
		applyCurrentTab();
	}

	/**
	 * Must run after both adapters and rightLine exist; tab 0 shows the side column and second
	 * button, and tab 1 hides them with GONE so the list takes the width.
	 */
	final void applyCurrentTab() {
		tabWidget.setCurrentTab(currentTab);
		if (currentTab == 0) {
			rightLine.setVisibility(View.VISIBLE);
			returnButton2.setVisibility(View.VISIBLE);
		} else if (currentTab == 1) {
			rightLine.setVisibility(View.GONE);
			returnButton2.setVisibility(View.GONE);
		}
		updateListAdapter();
	}

	private View.OnClickListener tabClickListener = new ModeSwitchClickListener(this);

	/**
	 * Swaps the whole adapter rather than its data, so each tab keeps its own filled list.
	 */
	private void updateListAdapter() {
		if (currentTab == 0) {
			itemList.setAdapter(firstAdapter);
		} else if (currentTab == 1) {
			itemList.setAdapter(secondAdapter);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registers this screen in the shared AppConfig field each time it returns to the front.
		AppConfig.currentActivity = this;
	}
	
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {
		// Back both finishes the screen and still passes the key to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
