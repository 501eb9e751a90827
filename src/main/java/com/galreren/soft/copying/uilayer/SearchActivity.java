/*
 * Key search screen that shows one list in two modes: keyword results (resultMode 2) and the
 * user's history (resultMode 0). openDetail turns a tapped row in either mode into a
 * KeyDetailActivity launch. On create it installs a SearchSocketHandler as the app's current
 * holder and, if BleConnection.connectWithRetry(0) succeeds, sends bytes D0 03. On stop it may
 * send D0 06 through CopyTaskHelper, and on destroy it sends D0 04 and releases the holder.
 * History is requested over the network only while historyList is null; otherwise it is redrawn
 * from that list.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.SearchHistoryAdapter;
import com.galreren.soft.copying.api.SearchApi2;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.History.Data;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.BleCommand;
import com.galreren.utils.BleConnection;
import com.galreren.utils.BlePacket;
import com.galreren.utils.CopyTaskHelper;
import com.galreren.utils.MainHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchActivity extends BaseActivity {
	/**
	 * Read from resources when the instance is created; onResume puts it on titleView.
	 */
	String title = CopyingApp.getInstance().getString(R.string.tag488);
	private int searchType = 0;
	SwipeRefreshLayout refreshLayout;
	private LinearLayout searchLayout;
	View imageView;
	private View returnButton;
	private View searchTextView;
	private TextView searchDesText;
	private View searchTipView;
	private LinearLayout searchLine;
	ListView resultListView;
	EditText searchInput;
	/**
	 * Raw list holding Key.Data in mode 2 or history Data in mode 0; openDetail casts items by
	 * resultMode.
	 */
	List results;
	private ActionCallback searchCallback;
	boolean door;
	int resultMode = 0;
	private ArrayList <Integer> idList = null;
	private SearchHistoryAdapter adapter;
	ArrayList<BlePacket> itemList = new ArrayList<BlePacket>();
	boolean autoSync = true;
	boolean active = true;
	ArrayList<String> searchHistory = null;
	TextView titleView;
	List<Data> historyList;
	boolean needsRefresh;
	boolean waitingForConnection;
	int page;

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// Closes this screen before the new one starts, so it does not stay in the back stack
		// behind it.
		finish();
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.searchlayout);
		registerListener();
		initViews();
	}

	void startFrequencyReading() {
		if (BleConnection.connectWithRetry(0)) {
			CopyingApp.getInstance().appHelper.sendPacket((byte) 0xD0, (byte) 0x03, null);
		}
	}

	void sendEmptyCommand() {
		if (BleConnection.connectWithRetry(0)) {
			// waitingForConnection is cleared only when the connection fails; a success leaves the
			// flag as it was.
			CopyingApp.getInstance().appHelper.sendCommand((byte [])null, (byte [])null);
		} else {
			waitingForConnection = false;
		}
	}

	private void registerListener() {
		// Kept in searchCallback so onDestroy can pass the same object to setCurrentHolder.
		CopyingApp.getInstance().currentHolder = searchCallback = new SearchSocketHandler(this);

		startFrequencyReading();
	}

	/**
	 * Static, so the prompt appears once per process, not once per screen instance.
	 */
	static boolean initialized;

	@Override
	public void showPromptDialog() {
		if (!initialized) {
			super.showPromptDialog();
			initialized = true;
		}
	}

	final void requestData() {
		String url = ApiUrls.hardwareSearchUrl;
		// Uses method code 1, as showConfirmDialog does.
		int method = 1;
		SearchRequest request = new SearchRequest(this, 
				method, url, new SearchResponseListener(this), 
				new SearchErrorListener(this));
		CopyingApp.requestQueue.add(request);
	}

	private void initViews() {
		final Intent intent = getIntent();
		final Bundle bundle = intent.getExtras();
		// getExtras must not return null, so the intent needs at least one extra; a missing "type"
		// reads as 0.
		searchType = bundle.getInt("type");
		door = intent.getBooleanExtra("Door", false);
		adapter = new SearchHistoryAdapter(this);
		searchLayout = (LinearLayout) findViewById(R.id.searchlayout);
		searchInput = (EditText) findViewById(R.id.titleTxt);
		searchInput.requestFocus();
		// Posts ShowKeyboardRunnable to run 500 ms later.
		scheduleDelayedInit();
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
		refreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
		refreshLayout.setEnabled(false);
		
		titleView = (TextView) findViewById(R.id.textView16);
		imageView = findViewById(R.id.imageView5);
		imageView.setVisibility(View.GONE);
		titleView.setVisibility(View.GONE);

		searchInput.setOnClickListener(new SearchButtonClickListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchTipView = findViewById(R.id.searchtiptext);
		searchDesText = (TextView) findViewById(R.id.searchdestxt);
		searchTextView = findViewById(R.id.searchText);
		searchLine = (LinearLayout) findViewById(R.id.searchline);
		returnButton = findViewById(R.id.returnBtn);

		resultListView = (ListView) findViewById(R.id.searchrecorditemlist);
		resultListView.setDividerHeight(0);
		resultListView.setAdapter(adapter);
		resultListView.setOnItemClickListener(new SearchItemClickListener(this));
		resultListView.setVisibility(View.GONE);
		searchDesText.setVisibility(View.GONE);
		searchLine.setVisibility(View.GONE);
		// Places the tip a fifth of the way down the screen, at y 384 on a screen 1920 pixels
		// high.
		searchTipView.setY(AppConfig.screenHeight / 5);
	}
	
	private void scheduleDelayedInit() {
		MainHandler.getInstance().postDelayed(new ShowKeyboardRunnable(this), 500);		
	}

	final void disconnectOnStop() {
		// Sends D0 06 only when the link is write-ready and autoSync is off. If the link is not
		// ready, it only sets waitingForConnection.
		if (CopyingApp.getInstance().appHelper.isWriteReady()) {
			if (!autoSync) {
				CopyTaskHelper.runWithService(new BleCommand((byte) 0xd0, (byte) 0x06, null));
			}
		} else {
			waitingForConnection = true;
		}
	}

	void openDetail(int position) {
		final Object item = results.get(position);
		final Bundle bundle = new Bundle();
		// The "type" extra is passed on only when searchType equals AppConfig.mode.
		if (searchType == AppConfig.mode) {
			bundle.putInt("type", searchType);
		} 
		int keyId = 0;
		// Any mode other than 2 or 0 leaves keyId at 0.
		if (resultMode == 2) {
			keyId = ((com.galreren.soft.copying.bean.Key.Data) item).getId();
		} else if (resultMode == 0) {
			keyId = ((Data) item).getKeyId();
		}
		Intent intent = new Intent(this, KeyDetailActivity.class);
		intent.putExtra("Door", door);
		intent.putExtra("id", keyId);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	protected void onStop() {
		disconnectOnStop();
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Set on every start, which replaces the previous listener.
		returnButton.setOnClickListener(new SearchCloseClickListener(this));
	}

	void clearResultList() {
		// A fresh empty adapter clears the rows while new data loads. results is not touched here.
		resultListView.setAdapter(new SearchHistoryAdapter(this));
	}

	final void searchKeyword() {
		clearResultList();
		// Must be set before results arrive, so that openDetail casts items to Key.Data.
		resultMode = 2;
		resultListView.setVisibility(View.VISIBLE);
		searchDesText.setVisibility(View.GONE);
		searchLine.setVisibility(View.GONE);
		searchTipView.setVisibility(View.GONE);
		
		JSONObject data = null;
		if (searchType == AppConfig.mode) {
			data = AppConfig.deviceInfo;
		} else if (searchType == AppConfig.modeOne) {
			data = AppConfig.params;
		}
		
		// Sends only the typed text and the door flag; results come back through
		// SearchResultCallback.
		SearchApi2.search(searchInput.getText().toString(), door,
				new SearchResultCallback(this));
	}

	void showHistoryList() {
		adapter.clearItems();
		for (int i = 0; i < historyList.size(); i++) {
			Data data = historyList.get(i);
			adapter.addItem(data.getKeyName());
		}
		// Rows and results share the same order, so a tapped position indexes the matching history
		// Data.
		results = historyList;
		resultListView.setAdapter(adapter);
	}

	void showConfirmDialog() {
		// Null means the history has not been loaded yet, so it is fetched. Otherwise the refresh
		// spinner stops and the cached list is redrawn.
		if (historyList == null) {
			String url = ApiUrls.rebirthListUrl;
			int method = 1;
			HistoryRequest request = new HistoryRequest(this, 
					method, url, new HistoryResponseListener(this), 
					new HistoryErrorListener(this));
			CopyingApp.requestQueue.add(request);
		} else {
			refreshLayout.setRefreshing(false);
			showHistoryList();
		}
	}

	final void showHistory() {
		clearResultList();
		resultMode = 0;
		resultListView.setVisibility(View.VISIBLE);
		searchDesText.setVisibility(View.VISIBLE);
		searchLine.setVisibility(View.VISIBLE);
		searchTipView.setVisibility(View.GONE);

		if (searchHistory == null) {
			searchHistory = new ArrayList<String>();
		}

		searchHistory.clear();
		resultListView.setAdapter(new SearchHistoryAdapter(this));
		showConfirmDialog();
	}

	@Override
	protected void onResume() {
		super.onResume();
		titleView.setText(title);
		titleView.setVisibility(View.GONE);
		imageView.setVisibility(View.GONE);
		try {
			AppConfig.currentActivity = SearchActivity.this;
		} catch (Exception e) {
			e.toString();
		}
	}

	@Override
	protected void onDestroy() {
		stopDevice();
		// Passes the same handler that registerListener installed, together with null.
		CopyingApp.getInstance().setCurrentHolder(searchCallback, null);
		super.onDestroy();
	}
 
	private void stopDevice() {
		if (BleConnection.connectWithRetry(0)) {
			CopyingApp.getInstance().appHelper.sendPacket((byte) 0xD0, (byte) 0x04, null);
		}
	}
}
