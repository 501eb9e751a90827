/*
 * Runs a device firmware update screen that shows current and latest version codes, asks the
 * server for version data and sends update command 17 over the Bluetooth link. onCreate publishes
 * itself in the static instance and makes HardwareUpdateProgressCallback the app's currentHolder.
 * Unless pendingCheck is set, it then sends a silent update command and queries the server with
 * the known hardware code. onResume repeats the holder step and starts the update once when a
 * pending check or download is flagged and both link checks pass. The callback and listener
 * classes here all receive this activity.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.update.Data;
import com.galreren.soft.copying.dialog.ProgressDialog;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.BleCommand;
import com.galreren.utils.BleConnection;
import com.galreren.utils.CopyTaskHelper;
import com.galreren.utils.DeviceMessageHandler;
import com.galreren.utils.DeviceProtocol;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.checker.HardwareChecker;

import java.util.List;

public class HardwareUpdateActivity extends BaseActivity {
	boolean pendingDownload, checkedFlag;
	int progress;
	private TextView titleText;
	TextView versionText, latestText, versionInfoText, sizeText;
	TextView serialText;
	TextView updateButton;
	private UpdateDialog confirmDialog2;
	/**
	 * Static, so a flag set before the screen opens is seen by onCreate and onResume; onResume
	 * clears it once it starts an update.
	 */
	public static boolean pendingCheck;
	boolean promptDismissed;
	ProgressDialog downloadDialog;
	/**
	 * Set to the newest instance in onCreate so code outside the screen can reach it.
	 */
	public static HardwareUpdateActivity instance;
	/**
	 * Resolved from the application once, when the class loads.
	 */
	private static final String updateButtonText = CopyingApp.getInstance().getString(R.string.tag346);

	TaskCallback createCheckCallback(String code) {
		return new HardwareVersionCallback(this, code);
	}
	
	public void setPendingDownload(boolean pendingDownload) {
		this.pendingDownload = pendingDownload;
	}
	
	public void enableUpdateButton() {
		if (downloadDialog != null) {
			downloadDialog.dismiss();
		}
		updateButton.setEnabled(true);
	}
	
	public void dismissUpdatePrompt() {
		if (confirmDialog2 != null) {
			confirmDialog2.dismiss();
		}
		promptDismissed = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hardwareupdate);
		initViews();
		attachProgressHolder();
		// Preference for the code to query: the message handler's hardwareCode first, else the
		// protocol's version string when getVersion() is above -1; with neither, no server query
		// is made.
		if (!pendingCheck) {
			HardwareUpdateActivity.sendUpdateCommand(true);
			String code = null;
			if (DeviceMessageHandler.getInstance().hardwareCode != null) {
				code = DeviceMessageHandler.getInstance().hardwareCode;
			} else if (DeviceProtocol.getInstance().getVersion() > -1) {
				code = DeviceProtocol.getInstance().getVersionString();
			}
			if (code != null) {
				queryVersionInfo(code, createCheckCallback(code));
			}
		}
	}

	private void attachProgressHolder() {
		// Runs in onCreate and again in onResume, so this screen takes back the progress holder
		// each time it returns to the front.
		ActivityStack.getInstance().finishKeyActivities();
		CopyingApp.getInstance().currentHolder = new HardwareUpdateProgressCallback(this);
	}

	void fetchVersionInfo(String versionCode) {
		queryVersionInfo(versionCode, new VersionCallback(this, versionCode));
	}

	void showVersionStatus(String versionCode, Data data) {
		// A code from the server that differs from the device's code shows the new-version title;
		// a match shows the up-to-date title.
		if (!versionCode.equals(data.getCode())) {
			titleText.setText(R.string.find_new_version);
		} else {
			titleText.setText(R.string.current_new_version);
		}
	}

	/**
	 * Despite its name this shows nothing: it resets progress and pendingDownload, clears both
	 * stored version codes and closes the download dialog.
	 */
	final void showConfirmDialog() {
		progress = 0;
		pendingDownload = false;
		DeviceMessageHandler.getInstance().hardwareCode = null;
		DeviceMessageHandler.getInstance().latestCode = null;
		if (downloadDialog != null) {
			downloadDialog.dismiss();
		}
	}

	/**
	 * Disables the button until enableUpdateButton re-enables it. It turns silent mode off,
	 * sends only the first frame of command 17, and opens progress with no max.
	 */
	final void startUpdate() {
		updateButton.setText(updateButtonText);
		updateButton.setEnabled(false);
		DeviceProtocol.getInstance().setSilent(false);
		// Only the first packet of the built list is removed and sent; any further packets are
		// dropped with the list.
		final List frame = DataFormatter.buildPackets((byte) 17, null, false);
		CopyingApp.getInstance().appHelper.send((byte[]) frame.remove(0));
		showProgress(0);
	}

	public static void connectAndCheckHardware() {
		// The check only runs if connectWithRetry(0) reports true.
		if (BleConnection.connectWithRetry(0)) {
			HardwareChecker.check();
		}
	}

	public static void sendUpdateCommand(boolean silent) {
		if (BleConnection.connectWithRetry(1)) {
			// Without a protocol-level connection, command 0xd0 is sent through the service
			// instead of the update frame.
			if (!DeviceProtocol.connected) {
				BleCommand command = new BleCommand((byte) 0xd0, (byte) 1, null);
				CopyTaskHelper.runWithService(command);
			} else {
				DeviceProtocol.getInstance().setSilent(silent);
				final List frame = DataFormatter.buildPackets((byte) 17, null, false);
				CopyingApp.getInstance().appHelper.send((byte[]) frame.remove(0));
			}
		}
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.ttl);
		findViewById(R.id.no).setOnClickListener(new BackClickListener2(this));
		serialText = (TextView) findViewById(R.id.xulieTxt);
		versionText = (TextView) findViewById(R.id.versionTxt);
		latestText = (TextView) findViewById(R.id.latestTxt);
		sizeText = (TextView) findViewById(R.id.sizeTxt);
		versionInfoText = (TextView) findViewById(R.id.versionInfoTxt);
		versionInfoText.setMovementMethod(new ScrollingMovementMethod());
		updateButton = (TextView) findViewById(R.id.updatebtn);
		// Always enabled at start, but the update label is only set when the protocol reports a
		// connection.
		updateButton.setEnabled(true);
		if (DeviceProtocol.connected) {
			updateButton.setText(updateButtonText);
		}
		updateButton.setOnClickListener(new UpgradeClickListener(this));
	}

	final void showUpdatePrompt() {
		// The prompt only appears while a download is flagged.
		if (!pendingDownload) {
			return;
		}
		if (isVersionDifferent()) {
			// Once the prompt has been dismissed, a reconnect attempt replaces the dialog; the
			// dialog itself is built once with its skip listener and reused.
			if (!promptDismissed) {
				if (confirmDialog2 == null) {
					confirmDialog2 = new UpdateDialog(this);
					confirmDialog2.setContent(CopyingApp.getInstance().getString(R.string.tag350), CopyingApp.getInstance().getString(R.string.tag351), new SkipUpgradeClickListener(this));
				}
				confirmDialog2.show();
			} else {
				BleConnection.connectWithRetry(1);
			}
		} else {
			Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag352), Toast.LENGTH_SHORT).show();
		}
	}

	private boolean isVersionDifferent() {
		final String cv, lv;
		// True only when neither shown version contains "-" and the two texts differ; for example
		// "1.2" against "1.3" gives true, while a "-" placeholder in either gives false.
		return !(cv = versionText.getText().toString()).contains("-") & !(lv = latestText.getText().toString()).contains("-") && !cv.equals(lv);
	}

	public static void queryVersionInfo(String versionCode,
			TaskCallback callback) {
		CopyingApp.requestQueue.add(
				new KeyRequest(
						1,
						ApiUrls.getCodeUrl,
						new VersionParseCallback(callback),
						new VersionErrorCallback(callback),
						versionCode
				)
		);
	}

	void showProgress(int progress) {
		if (downloadDialog == null) {
			downloadDialog = new ProgressDialog(this);
			downloadDialog.setCancelable(false);
			downloadDialog.setTitle(CopyingApp.getInstance().getString(R.string.tag354));
			downloadDialog.setProgressValue(0);
		}
		// A progress of 0 leaves the max unchanged, so startUpdate's showProgress(0) opens the
		// dialog with no max; the dialog is built once, not cancelable, starting at 0.
		if (progress != 0) {
			downloadDialog.setMax(progress);
		}
		downloadDialog.show();
	}

	public static void requestLatestVersion(TaskCallback callback) {
		CopyingApp.requestQueue.add(
				new CodeRequest(
						1,
						ApiUrls.getContentUrl,
						new JsonSuccessCallback(callback),
						new ErrorToastCallback(callback)
				)
		);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		attachProgressHolder();
		final boolean isPendingCheck = HardwareUpdateActivity.pendingCheck;
		// Both flags are cleared before starting, so the update starts once per pending request.
		// Exceptions while showing versions are swallowed; a failed start re-enables the button.
		if (CopyingApp.getInstance().appHelper.isConnected() && DeviceProtocol.connected && (isPendingCheck || pendingDownload)) {
			HardwareUpdateActivity.pendingCheck = false;
			try {
				if (DeviceMessageHandler.getInstance().hardwareCode != null) {
					// Both labels are filled from the stored codes only when hardwareCode is set,
					// so showUpdatePrompt can compare them later.
					versionText.setText(DataFormatter.formatVersion(DeviceMessageHandler.getInstance().hardwareCode));
					latestText.setText(DataFormatter.formatVersion(DeviceMessageHandler.getInstance().latestCode));
				}
			} catch (Exception e) {
			}
			// Marking the prompt as dismissed makes any later showUpdatePrompt reconnect instead
			// of showing the dialog again.
			promptDismissed = true;
			pendingDownload = false;
			try {
				startUpdate();
			} catch (Exception e) {
				enableUpdateButton();
			}
		}
	}
}
