/*
 * Key comparison screen. All of its work is left to KeyReadClickListener on the start button,
 * which gets contrastUrl, an empty parameter map and the result text view.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.utils.ApiUrls;

import java.util.HashMap;

/**
 * Compares the key in the copier with the backend's records (contrastUrl).
 */
public class Compare2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title set below is the only setting this screen adds to the layout.
        setContentView(R.layout.activity_key_check);
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.tag1110);
        findViewById(R.id.startBtn).setOnClickListener(new KeyReadClickListener(ApiUrls.contrastUrl,
                new HashMap<String, String>(), (TextView) findViewById(R.id.resultTxt)));
    }
}
