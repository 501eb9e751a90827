/*
 * Fills each list row from a list of Data records plus one text value shared by every row. getView
 * reuses or inflates a row, puts the shared text into textView3 unless it is "---", makes all four
 * text views scroll sideways, then runs DataFormatter.format on the record at that position and
 * spreads the parts over the other views. setData and setText replace state and call
 * notifyDataSetChanged so the list rebinds.
 */
package com.galreren.soft.copying.adapter;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.OnceData.Data;

import java.util.List;

public class DataAdapter extends BaseAdapter {
    
    /**
     * Backing list; getCount reads its size directly, so the list must be non-null before the list
     * view asks for a count.
     */
    List<Data> data;
    /**
     * Shared text written to textView3 of every row; "---" means keep what the row already shows.
     */
    CharSequence text;
    
    /**
     * Replaces both the list and the shared text, then notifies so every visible row is bound
     * again.
     */
    public void setData(List<Data> data, String string) {
        this.text = string;
        this.data = data;
        super.notifyDataSetChanged();
    }
    
    public DataAdapter(List<Data> data, String string) {
        this.data = data;
        this.text = string;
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
    public int getCount() {
        return data.size();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        if (convertView == null) {
            convertView = LayoutInflater.from(AppConfig.currentActivity)
        .inflate(R.layout.data_item3, null, false);
        }
        // The tag is rewritten on each bind, so a recycled row carries its newest position, for
        // example "data3" for row 3.
        convertView.setTag("data" + position);
        TextView textView3 = (TextView) convertView.findViewById(R.id.textView3);
        
        // A row still showing the R.string.pl text gets "---" first, so the step below can leave
        // it as "---".
        if (textView3.getText().toString().equals(CopyingApp.getInstance().getString(R.string.pl))) {
            textView3.setText("---");
        }
        
        if (!("---".equals(text))) {
            textView3.setText(text);
        }
        TextView textView2 = (TextView) convertView.findViewById(R.id.textView2);
        TextView textView4 = (TextView) convertView.findViewById(R.id.textView4);
        TextView textView1 = (TextView) convertView.findViewById(R.id.textView1);
        
        // All four views get the scrolling movement method and horizontal scrolling, so a long
        // single line can be scrolled instead of wrapping.
        textView3.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView2.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView4.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView1.setMovementMethod(ScrollingMovementMethod.getInstance());
        
        textView3.setHorizontallyScrolling(true);
        textView2.setHorizontallyScrolling(true);
        textView4.setHorizontallyScrolling(true);
        textView1.setHorizontallyScrolling(true);
        
        // Any exception from the lookup or formatting, such as format returning fewer than two
        // parts, is printed and the row is returned with whatever was already set.
        try {
            Data data = this.data.get(position);
            String[] strings = DataFormatter.format(data);
            textView1.setText(strings[0]);
            if (!data.isF()) {
                textView4.setText(strings[1]);
            } else {
                textView4.setText(strings[1]);
            }
            
            // Show the first space-separated part only when the text has more than one part
            textView2.setText("---");
            // Example: "12.5 kg" gives prim "12.5", which differs, so it is shown; "12.5" gives
            // prim equal to the whole and textView2 stays "---"; " kg" gives an empty prim, which
            // is shown.
            String prim = strings[1].split(" ")[0];
            if (!prim.equals(strings[1])) {
                textView2.setText(prim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
    
    /**
     * Changes only the shared text and rebinds all rows.
     */
    public void setText(CharSequence text) {
        this.text = text;
        super.notifyDataSetChanged();
    }
}
