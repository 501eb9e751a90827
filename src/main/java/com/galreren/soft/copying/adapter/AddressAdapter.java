/*
 * Shows a list of Data3 addresses, one row each, with a default radio button and two action
 * buttons per row. getView reuses or inflates a row and fills it through bindView. It then binds
 * fresh listeners, each holding the adapter and the row's item.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.soft.copying.dialog.DeleteDialog;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

    List<Data3> addresses;

    public AddressAdapter(List<Data3> addresses) {
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(AppConfig.currentActivity, R.layout.addr_item, null);
        }
        Data3 item = addresses.get(position);
        bindView(item, convertView);
        RadioButton checkBtn = (RadioButton) convertView.findViewById(R.id.checkBox);
        // New listeners are attached on every bind, so a recycled row acts on its current item and
        // not on the one it showed before.
        checkBtn.setOnClickListener(new DefaultItemClickListener(this, item));
        convertView.findViewById(R.id.sc).setOnClickListener(new AddressClickListener(this, item));
        convertView.findViewById(R.id.xg).setOnClickListener(new AddressEditClickListener(this, item));
        return convertView;
    }

    public void bindView(Data3 item, View convertView) {
        // The row is tagged with its item's id.
        convertView.setTag(item.getId());
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.phone)).setText(item.getPhone());
        ((TextView) convertView.findViewById(R.id.address)).setText(item.getFirstAddress() + item.getLastAddress());
        ((RadioButton) convertView.findViewById(R.id.checkBox)).setChecked(item.getIsDefault() != 0);
    }


    public int selectedCode = 222;

    protected void clearDefault(List<Data3> datas){
        // Only resets the flags on the given list; nothing is redrawn here.
        for (Data3 data3:datas){
            data3.setIsDefault(0);
        }
    }

    protected DeleteDialog dataHelper;


    public Data3 selected ;
}
