/*
 * Lists Bluetooth scan results as rows, each with a signal-strength icon, a name written by
 * DeviceSearchActivity.showDeviceName, and an edit button. The edit button starts the
 * DeviceEditClickListener, DeviceCallback and DeviceResultCallback chain. Subclasses supply
 * getDeviceList, which is handed to showDeviceName on every bind, and refresh, which runs after an
 * edit reply. getItemId returns the position and getItem returns null.
 */
package com.galreren.soft.copying.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.device.Device;
import com.galreren.soft.copying.uilayer.DeviceSearchActivity;

import java.util.List;

public abstract class DeviceSearchAdapter extends BaseAdapter {

    List<Device> devices;
    Context context;

    /**
     * Only delegates to BaseAdapter; behaviour is unchanged.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public DeviceSearchAdapter(List<Device> deviceList, Context context) {
        this.devices = deviceList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.device_search_result_item, parent, false);

        }

        ImageView signalLevelImg = (ImageView) convertView.findViewById(R.id.imageView9);
        TextView deviceName = (TextView) convertView.findViewById(R.id.textViewMAC);

        String name =
                devices.get(position).getmBluetoothDevice().getName();

        if (name == null) {
            name = CopyingApp.getInstance().getString(R.string.tag36);
        }
        // signal strength icon
        int srri = devices.get(position).getSrri();
        // Bands step by 10 from 0. For example, -55 gives __027, -65 gives __026 and -75 gives
        // __025, while -80 and anything lower give __024. A positive value fails the first test
        // and then passes the second, so it also gets __026.
        if (srri <= 0 && srri > -60) {
            signalLevelImg.setImageResource(R.drawable.__027);
        } else if (srri > -70) {
            signalLevelImg.setImageResource(R.drawable.__026);
        } else if (srri > -80) {
            signalLevelImg.setImageResource(R.drawable.__025);
        } else if (srri > -90) {
            signalLevelImg.setImageResource(R.drawable.__024);
        } else {
            signalLevelImg.setImageResource(R.drawable.__024);
        }

        String macAddress = devices.get(position).getmBluetoothDevice().getAddress();

        // The name label comes from showDeviceName, given the MAC address and the subclass's list.
        DeviceSearchActivity.showDeviceName(macAddress, getDeviceList(), deviceName);

        // A new listener is made on every bind, so a recycled row's edit button always targets the
        // address it now shows.
        convertView.findViewById(R.id.imageViewEdit).setOnClickListener(new DeviceEditClickListener(this, macAddress));


        return convertView;
    }

    /**
     * Called by DeviceResultCallback after the server answers an edit.
     */
    protected abstract void refresh();

    /**
     * Handed unchanged to showDeviceName on every getView call.
     */
    protected abstract List getDeviceList();

}
