/*
 * Builds a list of code rows from maps holding "name", "pic" and "num". The first three rows show
 * an editable field whose text CodeTextWatcher writes back into the row map through setNum; later
 * rows show "num" as plain text. Every getView call inflates a new view sized by AppConfig.scale,
 * and the view for row 0 publishes its EditText through firstEditText.
 */
package com.galreren.soft.copying.adapter;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;

import java.util.ArrayList;
import java.util.Map;

public class CodeListAdapter extends BaseAdapter {
    /**
     * EditText of row 0 from the latest getView call for that row; null until row 0 has been
     * drawn.
     */
    public EditText firstEditText;

    /**
     * Row maps: "pic" must be an Integer drawable id and "name" and "num" must be Strings, or the
     * casts in getView fail.
     */
    public ArrayList<Map<String, Object>> items = new ArrayList<>();
    private LayoutInflater inflater;

    public CodeListAdapter(Activity context) {
        this.inflater = context.getLayoutInflater();
    }

    public void addItem(Map<String, Object> map) {
        items.add(map);
        notifyDataSetChanged();
    }

    public void setNum(int i, String num) {
        Map<String, Object> map = getItemMap(i);
        map.put("num", num);
        // Only rows 3 and up refresh the list. Rows 0–2 are edited in place. A refresh there would
        // inflate a new EditText, and its setText in getView would call setNum again.
        if (i >= 3) {
            notifyDataSetChanged();
        }
    }

    public Map<String, Object> getItemMap(int i) {
        return items.get(i);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder = new ViewHolder();
        View view = inflater.inflate(R.layout.bianmalayoutitem, null);
        Map<String, Object> map = getItemMap(position);

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.bianmaitemlayout);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Sizes are reference values multiplied by AppConfig.scale. With scale 1.5 the row is 150
        // px tall and the text is 42 px.
        layoutParams.height = (int) (100.0 * AppConfig.scale);
        relativeLayout.setPadding((int) (20.0 * AppConfig.scale), 0, (int) (20.0 * AppConfig.scale), 0);

        viewHolder.numView = (TextView) view.findViewById(R.id.numTxt);
        viewHolder.numView.setTextSize(COMPLEX_UNIT_PX, (int) (28.0 * AppConfig.scale));

        viewHolder.signView = (ImageView) view.findViewById(R.id.signpic);
        ViewGroup.LayoutParams layoutParams2 = viewHolder.signView.getLayoutParams();
        layoutParams2.width = (int) (60.0 * AppConfig.scale);
        layoutParams2.height = (int) (60.0 * AppConfig.scale);
        viewHolder.signView.setLayoutParams(layoutParams2);

        viewHolder.nameView = (TextView) view.findViewById(R.id.nameTxt);
        viewHolder.nameView.setTextSize(COMPLEX_UNIT_PX, (int) (28.0 * AppConfig.scale));
        viewHolder.nameView.setPadding((int) (20.0 * AppConfig.scale), 0, 0, 0);

        viewHolder.editView = (EditText) view.findViewById(R.id.editText1);
        viewHolder.editView.setTextSize(COMPLEX_UNIT_PX, (int) (28.0 * AppConfig.scale));
        // The watcher is attached before setText below, so filling the field also calls setNum
        // with the same value for rows 0–2.
        viewHolder.editView.addTextChangedListener(new CodeTextWatcher(this, position));

        viewHolder.nameView.setText((String) map.get("name"));
        viewHolder.signView.setImageResource((Integer) map.get("pic"));

        // Rows 0–2 are editable and rows 3 and up are read-only, the same split setNum uses to
        // decide whether to refresh.
        if (position < 3) {//编码
            viewHolder.editView.setVisibility(View.VISIBLE);
            viewHolder.editView.setText((String) map.get("num"));
            viewHolder.numView.setVisibility(View.GONE);
        } else {
            viewHolder.editView.setVisibility(View.GONE);
            viewHolder.numView.setVisibility(View.VISIBLE);
            viewHolder.numView.setText((String) map.get("num"));
        }
        //记录第一个编码EditText
        if (position == 0) {
            firstEditText = viewHolder.editView;
        }
        return view;
    }

    static class ViewHolder {
        ImageView signView;
        TextView numView;
        EditText editView;
        TextView nameView;
    }
}
