/*
 * Lists discovered Bluetooth devices without duplicates and draws each row at a size scaled by
 * AppConfig.scale. addDevice and clearDevices change the list and notify the view. getView builds
 * one row per position and marks the row whose address equals AppConfig.selectedAddress.
 */
package com.galreren.soft.copying.adapter;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;

import java.util.ArrayList;

public class BluetoothDeviceAdapter extends BaseAdapter{
    private ArrayList<BluetoothDevice> devices ;
    private LayoutInflater inflater;

    public BluetoothDeviceAdapter(Activity activity) {
        devices = new ArrayList<BluetoothDevice>();
        inflater = activity.getLayoutInflater();
    }

    public void addDevice(BluetoothDevice device) {
        // A device equal to one already listed is ignored and triggers no refresh.
        if (!devices.contains(device)) {
            devices.add(device);
            notifyDataSetChanged();
        }
    }

    public BluetoothDevice getDevice(int position) {
        return devices.get(position);
    }

    public void clearDevices() {
        devices.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return devices.size();
    }

    public Object getItem(int position) {
        return devices.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
            // A new row is inflated on every call and sized from AppConfig.scale. At scale 1.44
            // the padding is 28 px on each side, the name box 288×144 px and the text 46 px (32 ×
            // 1.44 = 46.08, cut to 46).
            convertView = inflater.inflate(R.layout.deviceitem,null);
            convertView.setPadding((int)(AppConfig.scale*20), 0,(int)(AppConfig.scale*20), 0);
            holder.nameText = (TextView)convertView.findViewById(R.id.nameTxt);
            ViewGroup.LayoutParams lp = holder.nameText.getLayoutParams();
            lp.height = (int) (AppConfig.scale*100);
            lp.width = (int) (AppConfig.scale*200);
            holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(AppConfig.scale*32));
            holder.saveText = (TextView)convertView.findViewById(R.id.saveTxt);
            holder.saveText.getLayoutParams().height = (int) (AppConfig.scale*100);
            holder.saveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(AppConfig.scale*32));
            holder.addrText = (TextView)convertView.findViewById(R.id.addrTxt);
            holder.addrText.getLayoutParams().height = (int) (AppConfig.scale*100);
            holder.addrText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(AppConfig.scale*32));
        // The address must be non-null for the equals below; a null name just shows empty text.
        String deviceName = getDevice(position).getName();
        String deviceAddr = getDevice(position).getAddress();
        holder.nameText.setText(deviceName);
        holder.addrText.setText(deviceAddr);
            // A null selectedAddress matches no row, so every marker stays hidden; INVISIBLE,
            // unlike GONE, still takes up its space.
            if (deviceAddr.equals(AppConfig.selectedAddress)){
            holder.saveText.setVisibility(View.VISIBLE);
        }else {
            holder.saveText.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the three text views of the row being built; it is not stored on the row.
     */
    static class ViewHolder {
        TextView nameText;
        TextView saveText;
        TextView addrText;
    }
}
