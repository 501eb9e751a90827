/*
 * Collects feedback text, contact fields and up to eight picked photos, then posts them as one
 * request. initViews sets up a disabled display grid and an editable grid whose adapter,
 * picAdapter, gets the activity and permission results this activity forwards.
 * FeedbackSubmitListener receives this activity and submitFeedback shows a LoadingDialog, then
 * runs SubmitFeedbackTask. The task counts the picked paths in the background and builds and posts
 * the request in onPostExecute, with FeedbackCallback taking the reply.
 */
package com.galreren.soft.copying.uilayer;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.LoadingDialog;
import com.galreren.utils.ApiUrls;

import java.io.File;
import java.util.List;

public class FeedbackActivity extends BaseActivity {
	EditText feedbackInput, attractInput;
	TextView inputText2;
	TextView inputText3;
	PhotoPickAdapter picAdapter;
	private TextView sendButton;
	private LoadingDialog loadingDialog;
	private SubmitFeedbackTask sendTask;
	private GridView picGrid;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both activity and permission results go straight to picAdapter, since photo picking is
		// driven from that adapter.
		picAdapter.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		picAdapter.handlePermissionResult(requestCode, permissions, grantResults);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.feedback);
		initViews();
	}

	private void initViews() {
		inputText2 = (TextView) findViewById(R.id.editText2);
		inputText3 = (TextView) findViewById(R.id.editText3);
		GridView gd1 = (GridView) findViewById(R.id.gd1);
		// Disabled, so this grid only displays and takes no taps; its adapter is not kept in a
		// field.
		gd1.setAdapter(new PhotoPickAdapter(this, true));
		gd1.setEnabled(false);
		
		picGrid = (GridView) findViewById(R.id.gd);
		picGrid.setAdapter(picAdapter = new PhotoPickAdapter(this, false));
		// Caps the editable grid at eight photos.
		picAdapter.setLimit(8);
		((TextView)findViewById(R.id.titleTxt)).setText(CopyingApp.getInstance().getString(R.string.tag335));
		findViewById(R.id.bt_set).setVisibility(View.VISIBLE);
		findViewById(R.id.btpic).setVisibility(View.GONE);
		sendButton = (TextView) findViewById(R.id.send_);
		sendButton.setVisibility(View.VISIBLE);
		feedbackInput = (EditText) findViewById(R.id.feedbackInput);
		attractInput = (EditText) findViewById(R.id.attractInput);
		sendButton.setOnClickListener(new FeedbackSubmitListener(this));
	}

	final void submitFeedback(String feedbackText, String phone, String vin,
			String kilo, int type) {
		// The dialog is made once and reused; later submits only show it again.
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.showLoading(this, 2);
		}
		loadingDialog.show();
		// Each submit makes a new task, replacing the field, so onDestroy can only clear the
		// latest one.
		sendTask = new SubmitFeedbackTask(feedbackText, phone, vin, kilo, type, this, picAdapter, loadingDialog);
		sendTask.execute();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AppConfig.currentActivity = this;
		onResumeHook();
		feedbackInput.requestFocus();
	}

	@Override
	protected void onDestroy() {
		if (sendTask != null) {
			// Drops the task's reference to this activity so the running task no longer holds the
			// destroyed screen.
			sendTask.activity = null;
		}
		super.onDestroy();
	}

	private void onResumeHook() {
		
	}

	/**
	 * Raw AsyncTask: doInBackground returns the picture count as an Integer, and onPostExecute
	 * unboxes it with the (int) cast.
	 */
	static class SubmitFeedbackTask extends AsyncTask {
		String content, contact, number, area;
		Activity activity;
		PhotoPickAdapter picAdapter;
		LoadingDialog dialog;
		int picLimit;

		public SubmitFeedbackTask(String feedbackText, String phone,
								  String vin, String kilo, int type, Activity activity,
								  PhotoPickAdapter picAdapter, LoadingDialog dialog) {
			this.activity = activity;
			this.picAdapter = picAdapter;
			this.dialog = dialog;
			this.content = feedbackText;
			this.contact = phone;
			this.number = vin;
			this.area = kilo;
			this.picLimit = type;
		}

		@Override
		protected void onPostExecute(Object object) {
			org.xutils.http.RequestParams params = new org.xutils.http.RequestParams();
			params.setUri(ApiUrls.feedbackUrl);
			List<String> paths = picAdapter.getPaths();
			// Only the first c paths are sent, where c is the count taken in the background; with
			// 3 paths the request gets three "pic" parts, and with none setMultipart is never
			// called.
			for (int i = 0, c = (int) object; i < c; i++) {
				params.setMultipart(true);
				// Every file goes under the same "pic" key, one part per photo.
				params.addBodyParameter("pic", new File(paths.get(i)));
			}
			params.addBodyParameter("token", CopyingApp.getUserData().getToken());
			params.addBodyParameter("content", content);
			params.addBodyParameter("contact", contact);
			params.addBodyParameter("area", area);
			params.addBodyParameter("num", number);
			// The post is asynchronous; the result is handled by FeedbackCallback, which gets this
			// task and so its dialog and activity.
			org.xutils.x.http().post(params, new FeedbackCallback(this));
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return picAdapter.getPaths().size();
		}
		
	}
}
