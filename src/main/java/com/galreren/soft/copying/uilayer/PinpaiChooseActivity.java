/*
 * Shows the Key.Data items passed under the "data" extra through a KeyItemAdapter, under a fixed
 * title. A tap on a row goes to BrandItemClickListener, which is given this activity.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.KeyItemAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Key.Data;

import java.util.List;

public class PinpaiChooseActivity extends BaseActivity {
	private ListView listView;

	List<Data> dataList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pinpai_choose);
		initViews();
		// Must run after initViews, which assigns listView.
		setupItemClickListener();
	}

	private void setupItemClickListener() {
		listView.setOnItemClickListener(new BrandItemClickListener(this));
	}

	private void initViews() {
		TextView tv = (TextView) findViewById(R.id.titleTxt);
		tv.setText(CopyingApp.getInstance().getString(R.string.tag467));
		listView = (ListView) findViewById(R.id.lv);
        final Intent intent = getIntent();
        // The extra must hold a List of Key.Data. The cast is unchecked, so a list of another
        // element type fails only when an item is used.
        dataList = (List<Data>) intent.getSerializableExtra("data");
		listView.setAdapter(new KeyItemAdapter(dataList, this));
	}
}
