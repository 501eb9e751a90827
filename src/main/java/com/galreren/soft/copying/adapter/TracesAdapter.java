/*
 * Lists Traces entries as a timeline, each row showing the station text, the time, and a line
 * whose height and top margin depend on the row's place in the list. Rows are recycled, and new
 * ones are inflated with AppConfig.currentActivity.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Traces;

import java.util.List;

public class TracesAdapter extends BaseAdapter {
    public TracesAdapter(List<Traces> traces) {
        this.traces = traces;
    }

    List<Traces> traces;
    @Override
    public int getCount() {
        return traces.size();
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
            convertView = View.inflate(AppConfig.currentActivity, R.layout.kd_item, null);
        }

        TextView t1 = convertView.findViewById(R.id.textView);
        View v = convertView.findViewById(R.id.line);
        // w starts as MATCH_PARENT (-1) and t as 0, and both are applied on every call, so a
        // recycled row never keeps another position's values.
        int w = -1;
        int t = 0;
        // With three entries, row 0 gets a full-height line with a dp12 top margin, row 1 a
        // full-height line, and row 2 a dp12-high line; a single entry gets height 0, which hides
        // the line.
        if (getCount() == 1) {
            w = 0;
        } else if (position == getCount() - 1) {
            w = CopyingApp.getInstance().getResources().getDimensionPixelSize(R.dimen.dp12);
        } else if (position == 0) {
            t = CopyingApp.getInstance().getResources().getDimensionPixelSize(R.dimen.dp12);
        }

        FrameLayout.LayoutParams l = (FrameLayout.LayoutParams) v.getLayoutParams();
        l.height = w;
        l.topMargin = t;
        v.setLayoutParams(l);
        Traces traces = this.traces.get(position);
        t1.setText(traces.getAcceptStation());
        TextView t2 = convertView.findViewById(R.id.textViewTime);
        t2.setText(traces.getAcceptTime());
        return convertView;
    }
}
