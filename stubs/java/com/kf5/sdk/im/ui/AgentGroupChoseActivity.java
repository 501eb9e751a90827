// Stands in for the kf5 SDK's agent group picker (com.kf5.sdk.im.ui.AgentGroupChoseActivity): a list of groups under a header row.
package com.kf5.sdk.im.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.kf5.sdk.system.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AgentGroupChoseActivity extends Activity {
    public static final List<Group> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.addHeaderView(new TextView(this));
        AgentGroupAdapter adapter = new AgentGroupAdapter(this, groups);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AgentGroupItemClickListener(this, adapter));
        setContentView(list);
    }

    public static class Group {
        private final String key;
        private final String name;

        public Group(String key, String name) {
            this.key = key;
            this.name = name;
        }

        public String getKey() {
            return key;
        }
    }

    static class AgentGroupAdapter extends BaseListAdapter<Group> {
        AgentGroupAdapter(Context context, List<Group> items) {
            super(context, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = new TextView(context);
            view.setText(getItem(position).name);
            return view;
        }
    }
}
