/*
 * Runs a BLE scan through the BleScanner singleton and lists devices whose name starts with
 * "xxdz". Each one is listed once by address, and the linked device is left out. It also shows the
 * currently linked device and its remark from a name list fetched by DeviceTask. onCreate sets the
 * scan listener and the app's currentHolder. It then calls initViews, which must run first because
 * startDeviceSearch uses the animator and views it creates. After that it registers stateReceiver
 * for adapter state changes and starts searching. Teardown is split: onStop fires the send label's
 * click handler, and onDestroy cancels the animator, stops the scan and unregisters the receiver.
 */
package com.galreren.soft.copying.uilayer;

import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.DeviceTask;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.DeviceName;
import com.galreren.soft.copying.bean.device.Device;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.BleConnection;
import com.galreren.utils.BleScanner;
import com.galreren.utils.BluetoothChecker;

import java.util.ArrayList;
import java.util.List;

public class DeviceSearchActivity extends BaseActivity {
    String selectedMac;
    /**
     * Remark list used by showDeviceName. While it is null, names have not been loaded, and every
     * call to loadDeviceNamesIfNeeded issues another load request.
     */
    List pairedDevices;
    /**
     * Devices shown in the list, at most one per address, as enforced in onDeviceFound.
     */
    List<Device> devices = new ArrayList();
    TextView macText;
    View linkedLayout;
    com.galreren.soft.copying.adapter.DeviceSearchAdapter deviceListAdapter;
    View linkedView;
    View progressBar;
    TextView linkedNameText;
    ObjectAnimator searchAnimator;
    private LinearLayout noSearchLayout;
    private View searchNoView;
    private TextView searchingNoText;
    private ListView deviceListView;
    private TextView titleTextView;
    private View againButton;
    private View offView;
    Runnable timeoutTask = new DeviceSearchTimeoutTask(this);
    float maxOffset = 40.0f;

    View searchingImage;
    TextView sendText;
    /**
     * Cleared by showBluetoothOff when no adapter can be obtained.
     */
    boolean searchEnabled = true;

    BroadcastReceiver stateReceiver = new BluetoothStateReceiver(this);

    boolean autoSearch = true;

    Handler handler = new Handler();


    private void loadDeviceNamesIfNeeded() {
        if (pairedDevices == null) {
            showConfirmDialog();
        }
    }

    /**
     * Requests the device-name list from DeviceTask. The result is delivered to
     * DeviceNamesCallback.
     */
    final void showConfirmDialog() {
        DeviceTask.loadDeviceNames(new DeviceNamesCallback(this));
    }

    /**
     * Looks up a remark by address using indexOf with a probe DeviceName that has only its MAC
     * set, so a match depends on how DeviceName defines equals. If devices is null or nothing
     * matches, it shows the device008 string followed by the address, or "---" when the address is
     * null.
     */
    public static void showDeviceName(String address, List devices, TextView textView) {
        DeviceName match;
        if (devices == null) {
            match = null;
        } else {
            DeviceName deviceName = new DeviceName();
            deviceName.setMac(address);
            int index = devices.indexOf(deviceName);
            if (index != -1) {
                match = (DeviceName) devices.get(index);
            } else {
                match = null;
            }
        }
        if (match != null) {
            textView.setText(match.getRemark());
        } else {
            textView.setText(R.string.device008);
            textView.append(address == null ? "---" : address);
        }
    }

    /**
     * The name check lower-cases first, so "XXDZ-01" passes but a device with no name is dropped.
     * The loop scans for an existing entry with the same address. A device is added only when none
     * is found and its address differs from the linked MAC in macText. The adapter is created on
     * the first add, and later adds only notify it.
     */
    void onDeviceFound(BluetoothDevice device, int rssiLevel, byte[] passage) {
        if (device.getName() != null) {
            if (device.getName().toLowerCase().startsWith("xxdz")) {
                int pos = 0;
                while (pos < this.devices.size() && !((Device) this.devices.get(pos)).getmBluetoothDevice().getAddress().equals(device.getAddress())) {
                    pos++;
                }
                if (pos == this.devices.size() && !device.getAddress().equals(this.macText.getText().toString())) {
                    this.devices.add(new Device(rssiLevel, device));
                    if (this.deviceListAdapter == null) {
                        this.deviceListAdapter = new DeviceSearchAdapter(this, this.devices, this);
                        this.deviceListView.setAdapter(this.deviceListAdapter);
                    } else {
                        this.deviceListAdapter.notifyDataSetChanged();
                    }
                    loadDeviceNamesIfNeeded();
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Clears HardwareUpdateActivity's pending download flag if that activity exists. The result
     * code 111 is set before super.finish so the caller receives it.
     */
    public void finish() {
        if (HardwareUpdateActivity.instance != null) {
            HardwareUpdateActivity.instance.setPendingDownload(false);
        }
        setResult(111, new Intent());
        super.finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_search);

        BleScanner.getInstance().setListener(new DeviceScanCallback(this));
        CopyingApp.getInstance().currentHolder = new DeviceSearchFinishCallback(this);
        initViews();

        registerReceiver(this.stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));

        startDeviceSearch();
    }

    protected void onResume() {
        findViewById(R.id.topLayout).setBackgroundColor(-16376002);
        super.onResume();
    }

    /**
     * Builds a DeviceRegisterRequest to ApiUrls.saveMacUrl carrying the MAC and type, with login
     * response and error handlers. It adds the request to the shared CopyingApp.requestQueue;
     * being static, it needs no activity instance.
     */
    public static void enqueueRequest(String mac, Byte type) {
        DeviceRegisterRequest regReq = new DeviceRegisterRequest(1, ApiUrls.saveMacUrl, new LoginResponseHandler(), new LoginErrorHandler(), mac, type);
        CopyingApp.requestQueue.add(regReq);
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2121 is handled: the scan restarts if location is now enabled,
        // otherwise the screen closes.
        if (requestCode == 2121) {
            if (BleScanner.isLocationEnabled(this)) {
                restartScan();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionResult(requestCode, grantResults);
    }

    private void handlePermissionResult(int requestCode, int[] grantResults) {
        if (requestCode == 100 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    /**
     * Switches the UI to the searching state and starts the radar animator before checking
     * Bluetooth. If Bluetooth is available, the scan starts. Otherwise a toast is shown, and a
     * missing adapter leads to showBluetoothOff. Any exception in this method is swallowed.
     */
    void startDeviceSearch() {
        try {
            this.noSearchLayout.setVisibility(View.VISIBLE);
            this.searchNoView.setVisibility(View.GONE);
            this.searchAnimator.start();
            this.titleTextView.setText(CopyingApp.getInstance().getString(R.string.tag296));
            this.searchingNoText.setText(CopyingApp.getInstance().getString(R.string.tag297));
            this.searchingImage.setVisibility(View.VISIBLE);
            if (BluetoothChecker.isBluetoothAvailable()) {
                BleScanner.getInstance().startScan2();
            } else {
                // Toast duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag298), 1).show();
                BluetoothAdapter bta = BleScanner.getInstance().getAdapter2();
                if (bta == null) {
                    showBluetoothOff();
                    return;
                }
                // Bluetooth is off: try to switch it on in the background
                if (bta.getState() == 10) {
                    // The adapter is looked up a second time; a null result here also ends in the
                    // off state.
                    BluetoothAdapter enableAdapter = BleScanner.getInstance().getAdapter2();
                    if (enableAdapter == null) {
                        showBluetoothOff();
                        return;
                    }
                    new BluetoothEnableThread(this, enableAdapter).start();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the Bluetooth-off message, turns off searchEnabled and relabels the send text.
     */
    final void showBluetoothOff() {
        TextView btOffText = (TextView) findViewById(R.id.textView23);
        btOffText.setText(CopyingApp.getInstance().getString(R.string.tag299));
        this.searchEnabled = false;
        this.sendText.setText(CopyingApp.getInstance().getString(R.string.tag300));
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag301), 1).show();
    }

    /**
     * Order matters here. offView, progressBar, linkedLayout and macText are all assigned before
     * updateLinkedState is called, because that method uses each of them.
     */
    private void initViews() {
        this.offView = findViewById(R.id.off);
        this.offView.setOnClickListener(new DeviceSearchRestartListener(this));
        TextView titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(CopyingApp.getInstance().getString(R.string.tag305));
        findViewById(R.id.bt_set).setVisibility(View.VISIBLE);
        findViewById(R.id.btpic).setVisibility(View.GONE);
        this.linkedLayout = findViewById(R.id.linkedLinearLayout);

        this.macText = (TextView) findViewById(R.id.textViewMACtop);
        this.linkedNameText = (TextView) findViewById(R.id.textViewlinked_name);
        this.linkedView = findViewById(R.id.textViewLinked);
        this.progressBar = findViewById(R.id.progressBar2);
        this.progressBar.setVisibility(View.GONE);
        this.linkedLayout.setVisibility(View.GONE);

        BleConnection connection = CopyingApp.getInstance().appHelper;
        // Three cases. Services ready gives state 1 with the linked mark shown. Busy but not ready
        // gives state 0 with the progress spinner. Otherwise state -1 hides the linked block.
        if (connection.isServicesReady() || connection.busy) {
            if (connection.isServicesReady()) {
                updateLinkedState(1);
                this.progressBar.setVisibility(View.GONE);
                this.linkedView.setVisibility(View.VISIBLE);
            } else {
                updateLinkedState(0);
                this.progressBar.setVisibility(View.VISIBLE);
                this.linkedView.setVisibility(View.GONE);
            }
            this.linkedLayout.setVisibility(View.VISIBLE);
            connection.getDevice().getName();
            String linked_mac = CopyingApp.getUserData().getMac();
            // Called first with null so the label shows the "---" fallback even when the user data
            // holds no MAC.
            showLinkedMac((String) null);
            if (linked_mac != null) {
                // The stored MAC uses "fl_" where a colon belongs, so "AAfl_BB" is shown as
                // "AA:BB".
                showLinkedMac(linked_mac.replace("fl_", ":"));
            }
            loadDeviceNamesIfNeeded();
            // This address is what onDeviceFound compares against to keep the linked device out of
            // the list.
            this.macText.setText(connection.getDevice().getAddress());
        } else {
            updateLinkedState(-1);
        }
        this.deviceListView = (ListView) findViewById(R.id.mListView);

        this.sendText = (TextView) findViewById(R.id.send_);
        this.sendText.setText(CopyingApp.getInstance().getString(R.string.tag308));
        this.sendText.setVisibility(View.VISIBLE);
        this.searchingNoText = (TextView) findViewById(R.id.textViewING_NO);
        this.searchingImage = findViewById(R.id.searchingImageView);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Half the screen width minus 20 dp in pixels. For example, a width of 1080 at density 3
        // gives 540 − 60 = 480; this value is passed to RadarAnimationListener.
        int maxRight = (int) ((((float) (display.getWidth() / 2)) - (((float) dm.density) * 20.0f)));
        int centerY = display.getHeight() / 2;
        // Animates through -20, 20, -20 over 2000 ms. A repeat count of -1 is
        // ValueAnimator.INFINITE, so it runs until cancelled in cancelAndExit or onDestroy. Each
        // frame goes to RadarAnimationListener.
        this.searchAnimator = ObjectAnimator.ofInt(this.searchingImage, "id", new int[]{-20, 20, -20});
        this.searchAnimator.setDuration(2000);
        this.searchAnimator.setInterpolator(new LinearInterpolator());
        this.searchAnimator.setRepeatCount(-1);
        this.searchAnimator.addUpdateListener(new RadarAnimationListener(this, dm, maxRight));
        this.noSearchLayout = (LinearLayout) findViewById(R.id.nosearch);
        this.titleTextView = (TextView) findViewById(R.id.textViewttl);
        this.againButton = findViewById(R.id.buttonAgain);
        this.searchNoView = findViewById(R.id.search_no);
        this.searchNoView.setVisibility(View.GONE);
        bindListeners();
    }

    /**
     * Closes the GATT link, reports Bluetooth state 0 to ActivityStack and finishes its key
     * activities; any exception is ignored.
     */
    static void disableBluetooth() {
        try {
            CopyingApp.getInstance().appHelper.closeGatt();
            ActivityStack.getInstance().updateBluetoothState(0);
            ActivityStack.getInstance().finishKeyActivities();
        } catch (Exception e) {
        }
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE. The spinner shows only for state 0, the
     * linked layout for state 0 or above, and the off button only for a positive state.
     */
    void updateLinkedState(int state) {
        int visibility;
        int offVisibility = 0;
        View progressView = this.progressBar;
        if (state == 0) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        progressView.setVisibility(visibility);
        View layoutView = this.linkedLayout;
        if (state < 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        layoutView.setVisibility(visibility);
        View offButton = this.offView;
        if (state <= 0) {
            offVisibility = 8;
        }
        offButton.setVisibility(offVisibility);
        // For a negative state the MAC label resets to "---", so onDeviceFound no longer excludes
        // the previously linked address.
        if (state < 0) {
            this.macText.setText("---");
            try {
                this.devices.remove(CopyingApp.getInstance().appHelper.getDevice());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Unlike startDeviceSearch, it does not touch the animator; without Bluetooth it only shows a
     * toast and relabels the send text.
     */
    void restartScan() {
        if (BluetoothChecker.isBluetoothAvailable()) {
            BleScanner.getInstance().startScan2();
            return;
        }
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag309), 1).show();
        this.sendText.setText(CopyingApp.getInstance().getString(R.string.tag310));
    }

    /**
     * Needs againButton, sendText and deviceListView assigned, which is why it runs last in
     * initViews.
     */
    private void bindListeners() {
        this.againButton.setOnClickListener(new DeviceSearchStartListener(this));
        this.sendText.setOnClickListener(new DeviceSearchToggleListener(this));
        this.deviceListView.setOnItemClickListener(new DeviceItemClickListener(this));
    }

    /**
     * Remembers the MAC in selectedMac and shows its remark. Until pairedDevices is loaded, only
     * the fallback text can appear.
     */
    void showLinkedMac(String linked_mac) {
        selectedMac = linked_mac;
        showDeviceName(linked_mac, this.pairedDevices, this.linkedNameText);
    }

    protected void onStart() {
        super.onStart();
        findViewById(R.id.returnBtn).setOnClickListener(new DeviceSearchRescanListener(this));
    }

    /**
     * Stops the animator, finishes with result 111 and then stops the scan.
     */
    final void cancelAndExit() {
        this.searchAnimator.cancel();
        finish();
        BleScanner.getInstance().stopScan2();
    }

    protected void onStop() {
        try {
            // The label is changed first and then its click listener is run as if tapped; failures
            // are ignored.
            this.sendText.setText(CopyingApp.getInstance().getString(R.string.tag321));
            this.sendText.callOnClick();
        } catch (Exception ex) {
        }
        super.onStop();
    }

    protected void onDestroy() {
        this.searchAnimator.cancel();
        try {
            BleScanner.getInstance().stopScan2();
        } catch (Exception ex) {
        }
        // Pairs the registration in onCreate.
        unregisterReceiver(this.stateReceiver);
        super.onDestroy();
    }
}
