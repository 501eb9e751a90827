/*
 * Shows the trace list of a KuaidiRes passed as the "d3" extra and appends the "d1" and "d2"
 * extras to two header labels.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.TracesAdapter;
import com.galreren.soft.copying.bean.KuaidiRes;
import com.galreren.soft.copying.bean.Traces;

import java.util.List;

public class KdActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kd);
		
		KuaidiRes res = (KuaidiRes) getIntent().getSerializableExtra("d3");
		TextView textView3 = (TextView) findViewById(R.id.textView3);
		ListView listView = (ListView) findViewById(R.id.lv);
		// textView3 shows whenever the list is empty or has no adapter, which covers a missing
		// result and a result whose ok() is false.
		listView.setEmptyView(textView3);
		if (res != null) {
			((TextView)findViewById(R.id.textView1)).append(getIntent().getStringExtra("d1"));
			((TextView)findViewById(R.id.textView2)).append(getIntent().getStringExtra("d2"));
			
			// The adapter is set only for a successful result; otherwise the headers stay visible
			// over the empty view.
			if (res.ok()) {
				List<Traces> list = res.getData();
				listView.setAdapter(new TracesAdapter(list));
			}
		} else {
			((TextView)findViewById(R.id.textView1)).setVisibility(View.GONE);
			((TextView)findViewById(R.id.textView2)).setVisibility(View.GONE);
		}
	}

}
