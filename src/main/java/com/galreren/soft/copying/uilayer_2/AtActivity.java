/*
 * Shows the strings passed in the "data" extra as a simple one-line list and gives item taps to
 * AtItemClickListener.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.ArrayList;

public class AtActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_at);
        ListView lv = (ListView) findViewById(R.id.lv);
        // The extra must hold an ArrayList; the generic element type is not checked at runtime.
        ArrayList<String> data = (ArrayList<String>) getIntent().getSerializableExtra("data");
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data));
        lv.setOnItemClickListener(new AtItemClickListener(this));
    }
}
