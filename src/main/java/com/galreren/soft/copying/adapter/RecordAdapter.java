/*
 * Keeps an append-only list of records, each a map read through the keys "model", "type" and
 * "time", shown in recorditem rows. Text size, padding and height are scaled by AppConfig.scale.
 * addRecord notifies at once, so a new record appears without further calls. getView inflates a
 * fresh row on every call and ignores convertView.
 */
package com.galreren.soft.copying.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;

import java.util.ArrayList;
import java.util.Map;

public class RecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Starts empty and only grows through addRecord; nothing here removes entries.
     */
    private ArrayList<Map<String, String>> records;

    public RecordAdapter(Activity context) {
        records = new ArrayList<>();
        inflater = context.getLayoutInflater();
    }

    public void addRecord(Map<String, String> map) {
        records.add(map);
        this.notifyDataSetChanged();
    }

    public Map<String, String> getRecord(int position) {
        return records.get(position);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class RecordHolder {
        TextView modelView;
        TextView typeView;
        TextView timeView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder lives only for this call and is never set as a tag, so every bind looks the
        // views up again.
        RecordHolder recordHolder = new RecordHolder();
        View currentView = null;
        currentView = inflater.inflate(R.layout.recorditem, null);

        Map<String, String> m = getRecord(position);

        recordHolder.modelView = currentView.findViewById(R.id.modeltxt);
        recordHolder.typeView = currentView.findViewById(R.id.typeTxt);
        recordHolder.timeView = currentView.findViewById(R.id.timeTxt);


        // Sizes are given in raw pixels and scaled by hand: 28, 20 and 65 are each multiplied by
        // scale and truncated. For example, scale 1.5 gives 42 px text, 30 px left padding and 97
        // px height.
        recordHolder.modelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28.0 * AppConfig.scale));
        recordHolder.modelView.setPadding((int) (20.0 * AppConfig.scale), 0, 0, 0);
        recordHolder.modelView.setHeight((int) (65.0 * AppConfig.scale));
        recordHolder.modelView.setText(m.get("model"));


        recordHolder.typeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28.0 * AppConfig.scale));
        recordHolder.typeView.setPadding((int) (20.0 * AppConfig.scale), 0, 0, 0);
        recordHolder.typeView.setHeight((int) (65.0 * AppConfig.scale));
        recordHolder.typeView.setText(m.get("type"));


        recordHolder.timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (28.0 * AppConfig.scale));
        recordHolder.timeView.setPadding((int) (20.0 * AppConfig.scale), 0, 0, 0);
        recordHolder.timeView.setHeight((int) (65.0 * AppConfig.scale));
        recordHolder.timeView.setText(m.get("time"));
        return currentView;
    }

}
