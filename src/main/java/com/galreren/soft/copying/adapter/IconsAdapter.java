package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.IconsData;

import java.util.List;

/**
 * Points log rows: amount, time and remark as the server sent them.
 */
public class IconsAdapter extends BaseAdapter {
    List<IconsData> items;

    public IconsAdapter(List<IconsData> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = View.inflate(AppConfig.currentActivity, R.layout.icons_item, null);
        IconsData data = items.get(position);
        // 积分
        ((TextView) view.findViewById(R.id.je)).setText(data.getIntegral());
        // 时间
        ((TextView) view.findViewById(R.id.sj)).setText(data.getSaveTime());
        // 备注
        ((TextView) view.findViewById(R.id.bz)).setText(data.getRemark());
        return view;
    }
}
