package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.EditText;

import com.galreren.soft.copying.R;

/**
 * Edits a key's code: "xxdz" and a number, or 16 hex digits; the code comes back as "data".
 * Extra "data": the current code.
 */
public class CsdmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csdm);
        EditText input = (EditText) findViewById(R.id.codeInput);
        input.setText(getIntent().getStringExtra("data"));
        findViewById(R.id.ok).setOnClickListener(new CodeInputConfirmListener(this, input));
    }
}
