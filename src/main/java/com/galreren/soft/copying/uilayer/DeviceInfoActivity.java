/*
 * Shows the name and hardware address of the Bluetooth device held by the app's connection helper.
 * It wires the return button and installs a DeviceInfoCallback as the app's currentHolder. It then
 * builds the device-info request packet.
 */
package com.galreren.soft.copying.uilayer;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.BlePacket;

public class DeviceInfoActivity extends BaseActivity
{
	private TextView deviceNameText, serialText;
	private TextView powerText;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_info);
		initViews();
	}

	private void initViews()
	{
		deviceNameText = (TextView) findViewById(R.id.nameTxt);
		powerText = (TextView) findViewById(R.id.powerTxt);

		serialText = (TextView) findViewById(R.id.xulieTxt);

		// Precondition: the helper must already hold a device, because its name and address are
		// read below without a null check.
		BluetoothDevice mydevice = CopyingApp.getInstance().appHelper.getDevice();
		
		deviceNameText.setText(mydevice.getName());
		serialText.setText(mydevice.getAddress());
		
		TextView titleText = (TextView) findViewById(R.id.titleTxt);
		titleText.setText(CopyingApp.getInstance().getString(R.string.tag288));
		findViewById(R.id.returnBtn).setOnClickListener(new DeviceInfoCloseListener(this));
		CopyingApp.getInstance().currentHolder = new DeviceInfoCallback(this);
		buildDeviceInfoPacket();
	}
	
	/**
	 * Builds a BlePacket from fixed header bytes and a one-byte payload with no second argument,
	 * then calls toBytes on it.
	 */
	void buildDeviceInfoPacket()
	{   	
		BlePacket packet=new BlePacket((byte)0xA0,(byte)0xD0,(byte)0x01,null,new byte[]{(byte)0x02});
		packet.toBytes();    	
	}

}
