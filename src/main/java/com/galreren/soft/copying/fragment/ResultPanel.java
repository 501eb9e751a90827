/*
 * Holds the views of a result screen and switches between two areas. dataView is a set of text
 * fields for one Data record; contentView is a ListView of records with two header rows. bindViews
 * must run first, because every other method reads the views it looks up. showData and
 * showSequence swallow exceptions, but setTitle and showList throw on unbound views.
 */
package com.galreren.soft.copying.fragment;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.DataAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.OnceData.Data;
import com.galreren.utils.MainHandler;

import java.util.List;

public class ResultPanel {
    /**
     * Package-visible so HidePanelTask can toggle it together with dataView.
     */
    View contentView;
    private ListView listView;
    private DataAdapter adapter;
    private TextView headerValue;
    private TextView headerSequence;
    View dataView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView valueView;
    private TextView timeView;
    private TextView rateView;

    public void setTitle(int resId) {
        this.titleView.setText(resId);
    }

    public void showData(Data data) {
        try {
            // A null record fills every field, subtitle included, with "---".
            if(data == null) {
                this.titleView.setText("---");
                this.valueView.setText("---");
                this.timeView.setText("---");
                this.rateView.setText("---");
                this.subtitleView.setText("---");
            } else {
                // Only entries 0, 1 and 3 of the formatted strings are used here.
                String[] texts = DataFormatter.format(data);
                this.titleView.setText(texts[0]);
                if(!data.isF()) {
                    this.valueView.setText(texts[1]);
                } else {
                    this.valueView.setText(texts[1]);
                }

                String clock = data.getClock();
                if(clock != null) {
                    // A clock of "120" is shown as "120us".
                    this.timeView.setText(clock + "us");
                } else {
                    this.timeView.setText("---");
                }

                this.rateView.setText(texts[3]);
            }

            // After the fields are filled, the list area becomes GONE and the data area VISIBLE.
            // An exception above skips this switch.
            this.contentView.setVisibility(8);
            this.dataView.setVisibility(0);
        } catch (Exception e) {
        }

    }

    public TextView getSubtitleView() {
        return this.subtitleView;
    }

    public void showSequence(CharSequence sequence) {
        try {
            if(this.adapter != null) {
                // The adapter is updated only once showList has created it; the header line is set
                // either way.
                this.adapter.setText(sequence);
            }

            // The header reads the R.string.pl text, a colon, then the sequence.
            this.headerSequence.setText(CopyingApp.getInstance().getString(R.string.pl) + ":" + sequence);
        } catch (Exception e) {
        }

    }

    public void bindViews(Activity activity) {
        this.dataView = activity.findViewById(R.id.data);
        this.titleView = (TextView)this.dataView.findViewById(R.id.textView6);
        this.subtitleView = (TextView)this.dataView.findViewById(R.id.textView08);
        this.timeView = (TextView)this.dataView.findViewById(R.id.textView008);
        this.rateView = (TextView)this.dataView.findViewById(R.id.textView18);
        this.valueView = (TextView)this.dataView.findViewById(R.id.textView28);
        // Lets a long value scroll inside its text view.
        this.valueView.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.contentView = activity.findViewById(R.id.lv_r);
        this.listView = (ListView)this.contentView.findViewById(R.id.lv);
        // Two header rows go above the records: data_head, holding the xp_top and pl_top texts,
        // then a data_item3 row titled with R.string.jz.
        View header = LayoutInflater.from(activity).inflate(R.layout.data_head, null, false);
        this.listView.addHeaderView(header);
        View itemHeader = LayoutInflater.from(activity).inflate(R.layout.data_item3, null, false);
        TextView itemTitle = (TextView)itemHeader.findViewById(R.id.textView2);
        itemTitle.setText(R.string.jz);
        this.listView.addHeaderView(itemHeader);
        this.headerValue = (TextView)header.findViewById(R.id.xp_top);
        this.headerSequence = (TextView)header.findViewById(R.id.pl_top);
    }

    /**
     * Posts HidePanelTask through MainHandler instead of switching the views directly.
     */
    public void postRefresh(List<Data> list) {
        MainHandler.getInstance().post(new HidePanelTask(this));
    }

    public void showList(List<Data> list, String sequence) {
        // The first call creates the adapter; later calls hand it the new list and sequence.
        if(this.adapter == null) {
            this.adapter = new DataAdapter(list, sequence);
            this.listView.setAdapter(this.adapter);
        } else {
            this.adapter.setData(list, sequence);
        }

        try {
            // The header value formats the last record. An empty list makes get(-1) throw, which
            // the catch absorbs, so the previous header text stays.
            Data last = list.get(list.size() - 1);
            this.headerValue.setText(CopyingApp.getInstance().getString(R.string.xp) + ":" + DataFormatter.format(last)[0]);
        } catch (Exception e) {
        }

        this.headerSequence.setText(CopyingApp.getInstance().getString(R.string.pl) + ":" + sequence);
    }
}
