package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.PinlvChooseDialog;
import com.galreren.utils.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies a key that is not in the lists: the user picks its frequency, then the copier reads it
 * and the backend answers (unknownCopyerUrl). Extras: "car", "unknown".
 */
public class SpecialCopyActivity extends BaseActivity {
    TextView resultText;
    Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_check);
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.tsfz);
        resultText = (TextView) findViewById(R.id.resultTxt);
        params.put("car", getIntent().getBooleanExtra("car", false) ? "1" : "0");
        findViewById(R.id.startBtn).setOnClickListener(new PinlvShowListener(new PinlvChooseDialog(this)));
    }

    /**
     * The picked frequency, or null when the pick was cancelled; a pick reads the key.
     */
    public void onCopyId(String pinlv) {
        if (pinlv != null) {
            params.put("pl", pinlv);
            new KeyReadClickListener(ApiUrls.unknownCopyerUrl, params, resultText).onClick(resultText);
        }
    }
}
