/*
 * Shows a single-choice list of rows, each a map whose "name" value is displayed. select records
 * the chosen position in checkedStates and clears the previous one. getView draws the checked row
 * larger and in blue and the others smaller and in grey, with sizes scaled by AppConfig.scale.
 */
package com.galreren.soft.copying.adapter;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.app.Activity;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;

import java.util.ArrayList;
import java.util.Map;

public class SelectListAdapter extends BaseAdapter {
    private ArrayList<Map<String, String>> rows = new ArrayList<>();
    private LayoutInflater inflater;

    public SelectListAdapter(Activity context) {
        this.inflater = context.getLayoutInflater();
        checkedStates = new SparseBooleanArray();
    }

    /**
     * Checked flag per position; a position never set reads as false.
     */
    SparseBooleanArray checkedStates;

    public void select(int pos) {
        // hasSelection is true when a row was already chosen; its flag is cleared so only one
        // position stays checked. No refresh is requested here, so the list shows the change on
        // its next redraw.
        hasSelection = selectedPos != -1;
        if (hasSelection) {
            checkedStates.put(selectedPos, false);//取消选择
        }
        checkedStates.put(pos, true);
        selectedPos = pos;

    }

    public void addRow(Map<String, String> map) {
        rows.add(map);
        notifyDataSetChanged();
    }

    public Map<String, String> getRow(int i) {
        return rows.get(i);
    }
    @Override
    public int getCount() {
        return rows.size();
    }

    /**
     * Starts true and is rewritten by every select call.
     */
    boolean hasSelection = true;
    int selectedPos = -1;
    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh view instead of reusing convertView, so the holder is filled
        // and dropped within the call.
        final ViewHolder viewHolder = new ViewHolder();
        View view = inflater.inflate(R.layout.bianmaselectitem, null);
        viewHolder.nameView = (TextView) view.findViewById(R.id.nameTxt);
        Map<String, String> row = getRow(position);
        viewHolder.nameView.setText(row.get("name"));
        viewHolder.nameView.getLayoutParams().height = (int) (125.0 * AppConfig.scale);
        // With scale 1.0 the checked row's text is 42 px and the others 32 px.
        if (checkedStates.get(position)) {
            viewHolder.nameView.setTextColor(Color.rgb(77, 153, 203));
            viewHolder.nameView.setTextSize(COMPLEX_UNIT_PX, (int) (42.0 * AppConfig.scale));
        } else {
            viewHolder.nameView.setTextColor(Color.rgb(153, 153, 153));
            viewHolder.nameView.setTextSize(COMPLEX_UNIT_PX, (int) (32.0 * AppConfig.scale));
        }
        return view;
    }

    static class ViewHolder {
        TextView nameView;
    }
}
