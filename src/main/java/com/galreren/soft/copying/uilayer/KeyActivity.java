/*
 * Lists the keys of one car, given by the "id" extra and titled by "carname". The data comes
 * either from a KeyResponse in the "data" extra, which is passed straight to resultCallback as if
 * it had been fetched, or from SettingApi.requestCarKey when an id is present. KeyListCallback,
 * the refresh listener and the click listeners all receive this activity. scheduleRefreshStop
 * posts StopRefreshRunnable after three seconds.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.KeyItemAdapter;
import com.galreren.soft.copying.api2.SettingApi;
import com.galreren.soft.copying.bean.Key.KeyResponse;
import com.galreren.soft.copying.customview.SwipeLinearlayout;
import com.galreren.utils.TaskCallback;

public class KeyActivity extends BaseActivity {
	private TextView titleText;
	SwipeLinearlayout swipeList;
	KeyResponse response;
	private KeyItemAdapter adapter;
	boolean doorOpen;
	SwipeRefreshLayout swipeRefresh;
	private int carId;
	AdapterView.OnItemClickListener itemClickListener;
	private View.OnClickListener backClickListener = new ReturnClickListener(this);
	private TaskCallback resultCallback = new KeyListCallback(this);
	
	/**
	 * Reads the response field, so it must be set before this runs; the first call builds the
	 * adapter, and later calls only swap its items.
	 */
	final void showKeys() {
		if (adapter == null) {
			adapter = new KeyItemAdapter(response.getData(), this);
			swipeList.setAdapter(adapter);
		} else {
			adapter.setItems(response.getData());
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list1);
		initViews();
		// -1 marks a missing id; with neither the "data" extra nor an id, nothing is loaded.
		carId = getIntent().getIntExtra("id", -1);
		doorOpen = getIntent().getBooleanExtra("Door", false);
		String carname = getIntent().getStringExtra("carname");
		titleText.setText(carname);
		KeyResponse dataResponse = (KeyResponse) getIntent().getSerializableExtra("data");
		if (dataResponse != null) {
			resultCallback.onSuccess(dataResponse);
		} else if (carId != -1) {
			showConfirmDialog();
		}
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.titleTxt);
		findViewById(R.id.returnBtn).setOnClickListener(backClickListener);
		swipeList = (SwipeLinearlayout) findViewById(R.id.itemlist1);
		swipeList.setCallBack2(new EmptyCallback(this));
		setupItemClickListener();
		swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
		swipeRefresh.setOnRefreshListener(new KeyRefreshListener(this));
	}

	void setupItemClickListener() {
		swipeList
				.setOnItemClickListener(itemClickListener = new KeyItemClickListener(this));
	}

	final void scheduleRefreshStop() {
		// The Handler binds to the calling thread's looper, and the runnable fires after 3000 ms.
		new Handler().postDelayed(new StopRefreshRunnable(this), 3000);
	}

	/**
	 * Despite its name, this only requests the car's keys, with the reply going to resultCallback.
	 */
	final void showConfirmDialog() {
		SettingApi.requestCarKey(carId, resultCallback);
	}
}
