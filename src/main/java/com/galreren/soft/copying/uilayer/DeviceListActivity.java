/*
 * Lists nearby Bluetooth devices found by classic discovery. onCreate sizes every view by
 * AppConfig.scale, starts the spinning discovery image and attaches a BluetoothDeviceAdapter. It
 * also registers DeviceFoundReceiver for device-found and discovery-finished broadcasts. Each
 * onResume swaps in an empty adapter and restarts discovery. onDestroy stops discovery and
 * unregisters the receiver, pairing the registration made once in onCreate.
 */
package com.galreren.soft.copying.uilayer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.BluetoothDeviceAdapter;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.Timer;
import java.util.TimerTask;

public class DeviceListActivity extends BaseActivity
{
	public static BluetoothDevice selectedDevice;
	public static String deviceAddressKey = "device_address";

	private LinearLayout topLayout;
	private LinearLayout deviceLayout;

	private ImageView discoveringImage;
	/**
	 * Slots 0 and 1 hold the thin divider lines and slots 2 and 3 hold the two row layouts; each
	 * pair is sized differently below.
	 */
	private LinearLayout[] lineLayouts = new LinearLayout[4];

	private ListView deviceList;
	private TextView deviceNameText;
	private TextView hintTextOne, hintTextTwo;

	private Timer scanTimer;
	private TimerTask scanTask;
	private final int scanPeriod = 3000;

	BluetoothAdapter bluetoothAdapter;

	BluetoothDeviceAdapter deviceAdapter;

	/**
	 * Created with the activity so the same instance is registered in onCreate and unregistered in
	 * onDestroy.
	 */
	private BroadcastReceiver receiver = new DeviceFoundReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.devicelistlayout);
		topLayout = (LinearLayout) this.findViewById(R.id.toplayout);
		// Horizontal padding scales with the screen, for example scale 1.5 gives 30 px on each
		// side.
		int td=(int)(20*AppConfig.scale);
		topLayout.setPadding(td, 0, td, 0);
		deviceLayout = (LinearLayout) this.findViewById(R.id.deviceLayout);
		ViewGroup.LayoutParams lp = deviceLayout.getLayoutParams();
		// The layout params object is edited in place rather than set again; the new size is used
		// at the first layout pass, which comes after onCreate.
		lp.width = (int) (706 * AppConfig.scale);
		lp.height = (int) (800 * AppConfig.scale);

		discoveringImage = (ImageView) this.findViewById(R.id.discoveringImageView);
		Animation according = AnimationUtils.loadAnimation(this, R.anim.rotateani);// 旋转
		LinearInterpolator lin = new LinearInterpolator();
		according.setInterpolator(lin);
		discoveringImage.setBackgroundResource(R.drawable.rotatepic);
		LinearLayout.LayoutParams iparams = (LinearLayout.LayoutParams) discoveringImage.getLayoutParams();
		iparams.width = (int) (58 * AppConfig.scale);
		iparams.height = (int) (58 * AppConfig.scale);
		iparams.setMargins(0, (int) (21 * AppConfig.scale), 0, 0);
		discoveringImage.startAnimation(according);

		lineLayouts[0] = (LinearLayout) this.findViewById(R.id.line1);
		lineLayouts[1] = (LinearLayout) this.findViewById(R.id.line2);

		// Kept at 1 raw pixel and not multiplied by scale, so the dividers stay hairlines on every
		// screen.
		final int lineWidth=1;
		LinearLayout.LayoutParams laparams = (LinearLayout.LayoutParams) lineLayouts[0].getLayoutParams();
		laparams.height = lineWidth;
		laparams = (LinearLayout.LayoutParams) lineLayouts[1].getLayoutParams();
		laparams.height = lineWidth;

		lineLayouts[2] = (LinearLayout) this.findViewById(R.id.layout1);
		lineLayouts[3] = (LinearLayout) this.findViewById(R.id.layout2);
		for (int it = 2; it < 4; it++)
		{
			lineLayouts[it].getLayoutParams().height = (int) (100 * AppConfig.scale);
		}

		deviceList = (ListView) this.findViewById(R.id.deviceList);
		deviceList.setDividerHeight(0);
		deviceNameText = (TextView) this.findViewById(R.id.devicenameTxt);
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in pixels scaled like the layout,
		// for example 32 × 1.5 = 48 px.
		deviceNameText.setTextSize(0, (int) (32 * AppConfig.scale));
		hintTextOne = (TextView) this.findViewById(R.id.TextView01);
		hintTextOne.setTextSize(0, (int) (28 * AppConfig.scale));

		hintTextTwo = (TextView) this.findViewById(R.id.TextView02);
		hintTextTwo.setTextSize(0, (int) (28 * AppConfig.scale));
		// This label stays only while AppConfig.connecting is true; otherwise it is replaced just
		// below.
		deviceNameText.setText(AppConfig.noDeviceText);

		deviceAdapter = new BluetoothDeviceAdapter(this);
		deviceList.setAdapter(deviceAdapter);

		deviceList.setOnItemClickListener(new DeviceListItemClickListener(this));
		if (!AppConfig.connecting)
		{
			deviceNameText.setText(CopyingApp.getInstance().getString(R.string.tag289));
		}

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		// Filters two actions: one for each found device and one for the end of a discovery run.
		IntentFilter filt = new IntentFilter();
		filt.addAction(BluetoothDevice.ACTION_FOUND);
		filt.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		registerReceiver(receiver, filt);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AppConfig.currentActivity = this;

		// The old adapter's devices are cleared and a new adapter is set. Every return to this
		// screen therefore starts from an empty list that the new discovery refills.
		if (deviceAdapter != null)
		{
			deviceAdapter.clearDevices();
		}

		deviceAdapter = new BluetoothDeviceAdapter(this);

		deviceList.setAdapter(deviceAdapter);

		restartDiscovery();
	}

	/**
	 * Cancels discovery only if it is running, then cancels the scan task and timer when present.
	 */
	final void stopDiscovery()
	{
		if (bluetoothAdapter.isDiscovering())
		{
			bluetoothAdapter.cancelDiscovery();
		}
		if (scanTimer != null)
		{
			if (scanTask != null)
			{
				scanTask.cancel();
			}
			scanTimer.cancel();
		}
	}

	/**
	 * Stops any running discovery first so that each call begins a fresh discovery run.
	 */
	private void restartDiscovery()
	{
		stopDiscovery();
		bluetoothAdapter.startDiscovery();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back finishes the activity; the key event is still passed on to the superclass
		// afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy()
	{
		// Discovery is stopped before the receiver is removed, so it is not left running after the
		// screen is gone.
		stopDiscovery();
		unregisterReceiver(receiver);
		super.onDestroy();
	}

}
