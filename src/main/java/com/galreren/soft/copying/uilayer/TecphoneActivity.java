package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;

/**
 * The technical support line; a tap on the number opens the dialer with it.
 */
public class TecphoneActivity extends BaseActivity {
    TextView phoneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tecphone);
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.jszc);
        phoneText = (TextView) findViewById(R.id.phoneTxt);
        phoneText.setOnClickListener(new DialClickListener(this));
    }
}
