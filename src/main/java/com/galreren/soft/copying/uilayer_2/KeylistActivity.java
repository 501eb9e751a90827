/*
 * Reads the KeyResponse from the launching intent, keeps its list in datas, and shows it through a
 * KeyItemAdapter. Taps go to KeylistItemClickListener.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.KeyItemAdapter;
import com.galreren.soft.copying.bean.Key.KeyResponse;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.List;

/**
 * Lists the keys of the KeyResponse passed under "data"; a tap opens that key's detail.
 */
public class KeylistActivity extends BaseActivity {
    List datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keylist);
        // The "data" extra must be present and must be a KeyResponse; otherwise onCreate fails at
        // this cast or call.
        datas = ((KeyResponse) getIntent().getSerializableExtra("data")).getData();
        ListView listView = (ListView) findViewById(R.id.lv);
        listView.setAdapter(new KeyItemAdapter(datas, this));
        listView.setOnItemClickListener(new KeylistItemClickListener(this));
    }
}
