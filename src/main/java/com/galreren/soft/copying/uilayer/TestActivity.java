/*
 * Builds the request parameters from the launching intent, then hands them, copyTestUrl and
 * resultTxt to a KeyReadClickListener on the start button.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.utils.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Tests the key in the copier against one key of the list (extra "keyId", copyTestUrl).
 */
public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_check);
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.tag1108);
        Map<String, String> params = new HashMap<>();
        // A missing extra falls back to 0 and is still sent, as "0". A keyId of 17 is sent as
        // "17".
        params.put("keyId", "" + getIntent().getIntExtra("keyId", 0));
        findViewById(R.id.startBtn).setOnClickListener(new KeyReadClickListener(ApiUrls.copyTestUrl,
                params, (TextView) findViewById(R.id.resultTxt)));
    }
}
