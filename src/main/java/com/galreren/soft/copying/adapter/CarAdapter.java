/*
 * Backs a list of Data rows where each row shows its name, and a tag header appears only on the
 * first row of each run of equal tags, so rows must arrive grouped by tag. selectItem stores the
 * chosen row and the index of the first row sharing its tag. getView uses those two indexes to
 * colour the chosen name and that group's header orange.
 */
package com.galreren.soft.copying.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.car.Data;

import java.util.List;

public class CarAdapter extends BaseAdapter {

    private Context context;
    private List<Data> data;
    /**
     * Index of the highlighted row; -1 while nothing is chosen, so no row matches it in getView.
     */
    int selectedPos = -1;

    public void setData(List<Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public CarAdapter(List<Data> data, Context context, boolean enabled) {
        this.enabled = enabled;
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    boolean enabled;

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Finds the first row whose tag equals the chosen row's tag, because that row draws the group
     * header. For tags A,A,B,B, selecting row 3 gives tagPos 2. pos must be a valid index, since
     * data.get(selectedPos) is read directly.
     */
    public void selectItem(int pos) {
        selectedPos = pos;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTag().equals(data.get(selectedPos).getTag())) {
                tagPos = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Index of the row whose header is highlighted; -1 until selectItem runs.
     */
    int tagPos = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car, null);
        }

        Data data2 = data.get(position);
        TextView textViewname = (TextView) convertView.findViewById(R.id.textViewname);
        boolean select = selectedPos == position;
        if (select) {
            textViewname.setTextColor(0xfff57206);
            convertView.setBackgroundColor(0xfff9f9f9);
        } else {
            convertView.setBackgroundColor(0xffFFFFFF);
            textViewname.setTextColor(context.getResources().getColor(R.color.list_item_text_color));
        }
        textViewname.setText(data2.getName());


        TextView tv = ((TextView) convertView.findViewById(R.id.textViewChar));
        if (tagPos != position) {
            tv.setTextColor(0xff061f3e);
        } else {
            tv.setTextColor(0xfff57206);
        }
        // Row 0 always shows its tag. A later row shows one only when its tag differs from the
        // previous row's, so each group gets one header.
        if (position == 0) {
            tv.setText(data2.getTag());
            tv.setVisibility(TextView.VISIBLE);
        } else {
            // 上一个是否是跟当前tag一样
            boolean eq = data.get(position).getTag().equals(data.get(position - 1).getTag());

            if (eq) {
                tv.setText(null);
                tv.setVisibility(TextView.GONE);
            } else {
                tv.setVisibility(TextView.VISIBLE);
                tv.setText(data.get(position).getTag());
            }
        }
        return convertView;
    }
}
