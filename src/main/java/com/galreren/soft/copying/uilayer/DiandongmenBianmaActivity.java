/*
 * Builds a screen with a seven-row item list backed by CodeListAdapter and a hidden selection
 * panel. The panel is a single-choice list of four code strings. onCreate sizes the views by
 * AppConfig.scale, fills both adapters and attaches separate listener classes to the confirm,
 * return and panel buttons and to both lists. The selectedIndex and selectedCode fields are
 * package-private, so those listener classes in the same package can read them. Focus is pushed to
 * the adapter's first edit field whenever window focus changes.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.CodeListAdapter;
import com.galreren.soft.copying.adapter.SelectListAdapter;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;

public class DiandongmenBianmaActivity extends BaseActivity
{

	private RelativeLayout topLayout;
	private Button returnButton;
	private Button confirmButton;
	private TextView titleText;
	private ListView itemList;
	CodeListAdapter itemAdapter;
	private LinearLayout buttonLayout;
	private ListView choiceList;
	private Button optionButton1;
	private Button optionButton2;

	LinearLayout selectLayout;

	/**
	 * Four four-character strings, each with a single 1 at a different position. The loop below
	 * adds them to the panel in this order, so list position i shows codeOptions[i].
	 */
	String[] codeOptions = { "0001", "0010", "0100", "1000" };
	int selectedIndex = 0;
	String selectedCode = "";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.diandongmenbianma);

		itemAdapter = new CodeListAdapter(this);
		
		titleText = (TextView) this.findViewById(R.id.titleTxt);
		titleText.setText(CopyingApp.getInstance().getString(R.string.tag322));
		titleText.setTextSize(0, (int) (40 * AppConfig.scale));
		confirmButton = (Button) this.findViewById(R.id.confirmzaishengbtn);
		// The same params object is resized in place. For example, scale 1.5 gives a button of 975
		// × 150 px.
		ViewGroup.LayoutParams lp = confirmButton.getLayoutParams();
		lp.width = (int) (650 * AppConfig.scale);
		lp.height = (int) (100 * AppConfig.scale);
		((RelativeLayout.LayoutParams) lp).setMargins(0, 0, 0, (int) (40 * AppConfig.scale));
		confirmButton.setOnClickListener(new OpenKeyOperateListener(this));

		returnButton = (Button) this.findViewById(R.id.returnBtn);
		lp = returnButton.getLayoutParams();
		lp.width = (int) (140 * AppConfig.scale);
		lp.height = (int) (88 * AppConfig.scale);
		returnButton.setOnClickListener(new FinishClickListener(this));

		itemList = (ListView) this.findViewById(R.id.itemlist1);
		itemList.setPadding(0, (int) (15 * AppConfig.scale), 0, 0);
		// Each row is a map with the keys name, num and pic. Rows are added in display order, so
		// list positions 0 to 6 match these blocks from top to bottom. The first three rows have
		// an empty num, and the last four take num from string resources.
		HashMap<String, Object> item = new HashMap<String, Object>();
		item.put("name", CopyingApp.getInstance().getString(R.string.tag323));
		item.put("num", "");
		item.put("pic", R.drawable.dizhima);
		itemAdapter.addItem(item);
		item = new HashMap<String, Object>();
		item.put("name", CopyingApp.getInstance().getString(R.string.tag324));
		item.put("num", "");
		item.put("pic", R.drawable.maikuanma);
		itemAdapter.addItem(item);
		item = new HashMap<String, Object>();
		item.put("name", CopyingApp.getInstance().getString(R.string.tag325));
		item.put("num", "");
		item.put("pic", R.drawable.pinlv);
		itemAdapter.addItem(item);
		item = new HashMap<String, Object>();
		item.put("name", CopyingApp.getInstance().getString(R.string.tag326));
		item.put("num", CopyingApp.getInstance().getString(R.string.tag327));
		item.put("pic", R.drawable.kaisuo);
		itemAdapter.addItem(item);
		item = new HashMap<String, Object>();
		item.put("name", CopyingApp.getInstance().getString(R.string.tag328));
		item.put("num", CopyingApp.getInstance().getString(R.string.tag329));
		item.put("pic", R.drawable.guanmen);
		itemAdapter.addItem(item);
		item = new HashMap<String, Object>();
		item.put("name", CopyingApp.getInstance().getString(R.string.tag330));
		item.put("num", CopyingApp.getInstance().getString(R.string.tag331));
		item.put("pic", R.drawable.zanting);
		itemAdapter.addItem(item);
		item = new HashMap<String, Object>();
		item.put("name", CopyingApp.getInstance().getString(R.string.tag332));
		item.put("num", CopyingApp.getInstance().getString(R.string.tag333));
		item.put("pic", R.drawable.jiesuo_door);
		itemAdapter.addItem(item);

		itemList.setAdapter(itemAdapter);
		itemList.setOnItemClickListener(new DoorItemClickListener(this));

		buttonLayout = (LinearLayout) this.findViewById(R.id.btnlayout);
		buttonLayout.getLayoutParams().height = (int) (120 * AppConfig.scale);

		topLayout = (RelativeLayout) this.findViewById(R.id.topLayout);
		topLayout.getLayoutParams().height = (int) (88 * AppConfig.scale);

		choiceList = (ListView) this.findViewById(R.id.ListView01);

		optionButton1 = (Button) this.findViewById(R.id.button2);
		// Unit 0 is pixels, so the text size scales with the rest of the layout.
		optionButton1.setTextSize(0, (int) (32 * AppConfig.scale));
		optionButton1.setOnClickListener(new HideDropdownClickListener(this));
		optionButton2 = (Button) this.findViewById(R.id.button3);
		optionButton2.setTextSize(0, (int) (32 * AppConfig.scale));
		optionButton2.setOnClickListener(new ConfirmDoorClickListener(this));

		selectLayout = (LinearLayout) this.findViewById(R.id.selectlayout);
		selectLayout.getLayoutParams().height = (int) (495 * AppConfig.scale);

		// Rows only carry a name key, filled from codeOptions; the loop bound 4 matches its
		// length.
		SelectListAdapter selectAdapter = new SelectListAdapter(this);
		for (int i = 0; i < 4; i++)
		{
			HashMap<String, String> row = new HashMap<String, String>();
			row.put("name", codeOptions[i]);
			selectAdapter.addRow(row);
		}

		choiceList.setAdapter(selectAdapter);
		// Single-choice mode keeps at most one code row checked at a time.
		choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		choiceList.setOnItemClickListener(new SpinnerItemClickListener(this, selectAdapter));

		// The panel starts hidden and is only laid out at its scaled height once made visible.
		selectLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AppConfig.currentActivity = this;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Runs on both gaining and losing focus and depends on the adapter having set
		// firstEditText.
		itemAdapter.firstEditText.requestFocus();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back finishes the screen; the event still goes on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
