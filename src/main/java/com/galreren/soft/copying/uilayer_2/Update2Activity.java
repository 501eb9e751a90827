/*
 * System update screen that shows the app's version name and wires three rows to
 * Update2ClickListener, Update2HardwareClickListener and Update2LogClickListener. launchOrWait
 * connects over BLE, then either starts the target screen at once or shows a loading dialog and
 * posts Update2StartRunnable to run after 14000 ms. The static DialogHolder instance is cleared on
 * create, set to an Update2Callback on each launchOrWait call, and replaced with a plain
 * DialogHolder on destroy. refreshVersionState compares the hardware code with the latest code
 * held by DeviceMessageHandler.
 */
package com.galreren.soft.copying.uilayer_2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.holder.DialogHolder;
import com.galreren.soft.copying.dialog.LoadingDialog;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.BleConnection;
import com.galreren.utils.DeviceMessageHandler;
import com.galreren.utils.DeviceProtocol;
import com.galreren.utils.MainHandler;

import org.json.JSONObject;

public class Update2Activity extends BaseActivity {

    private UpdateDialog updateManager;
    private TextView currentVersionText;
    private TextView latestVersionText;
    private View firstRow;
    private View secondRow;
    /**
     * Delayed launch posted by launchOrWait. While it is non-null, launchOrWait starts and queues
     * nothing further, and onDestroy cancels it.
     */
    Runnable pendingTask;
    LoadingDialog dialog;

    void refreshVersionState(boolean force) {
        DeviceMessageHandler handler = DeviceMessageHandler.getInstance();
        String latest = handler.latestCode;
        String current = handler.hardwareCode;

        // When force is set, nothing is updated.
        if (!force) {
            // When the device is disconnected, the known hardware code is shown in the second
            // version field using DataFormatter.formatVersion.
            if (!DeviceProtocol.connected && current != null) {
                latestVersionText.setText(DataFormatter.formatVersion(current));
            }
            // Example: latest "1.2" with current "1.1" or null shows the second row. Equal codes
            // leave the row as it is, because nothing here hides it.
            if (latest != null && !latest.equals(current)) {
                secondRow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        DialogHolder.setInstance(new DialogHolder());
        if (pendingTask != null) {
            MainHandler.getInstance().removeCallbacks(pendingTask);
            pendingTask = null;
        }
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    final void launchOrWait(Activity activity, Class clz) {
        DialogHolder.setInstance(new Update2Callback(this, activity, clz));
        // The boolean result decides between launching now and waiting.
        boolean ok = BleConnection.connectWithRetry(0);
        if (ok){
            // If a delayed launch is already pending, a connected call starts nothing here.
            if (pendingTask == null) {
                Intent intent = new Intent(activity, clz);
                activity.startActivity(intent);
                refreshVersionState(false);
            }
        } else {
            // The loading dialog is created once and reused on later waits.
            if (dialog == null) dialog = LoadingDialog.showLoading(activity, 2);
            dialog.show();

            if (pendingTask == null) {
                // Only one delayed launch is queued at a time, and the stored reference lets
                // onDestroy remove it.
                MainHandler.getInstance().postDelayed(pendingTask = new Update2StartRunnable(this, activity, clz), 14000);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHolder.setInstance(null);
        setContentView(R.layout.activity_update2);
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.xtsj);
        firstRow = findViewById(R.id.r1);
        secondRow = findViewById(R.id.r2);
        currentVersionText = (TextView) findViewById(R.id.ver1);
        latestVersionText = (TextView) findViewById(R.id.ver2);

        // AppConfig.loading decides whether the first row is visible. INVISIBLE still keeps the
        // row's space in the layout.
        if (!AppConfig.loading){
            firstRow.setVisibility(View.INVISIBLE);
        } else {
            firstRow.setVisibility(View.VISIBLE);
        }
        try {
            // Shows the installed app's versionName. If the lookup fails, the field is left
            // unchanged and the error is only printed.
            currentVersionText.setText(getPackageManager().getPackageInfo(CopyingApp.getInstance().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.myitem1).setOnClickListener(new Update2ClickListener(this));
        findViewById(R.id.myitem2).setOnClickListener(new Update2HardwareClickListener(this));
        findViewById(R.id.update_logRelativeLayout).setOnClickListener(new Update2LogClickListener(this));
    }

    public void handleUpdate(JSONObject json) {
        // The update dialog is created on first use and reused afterwards.
        if (updateManager == null) {
            updateManager = new com.galreren.soft.copying.dialog2.AppUpdateDialog(this);
        }
        updateManager.showUpdate(json);
    }
}
