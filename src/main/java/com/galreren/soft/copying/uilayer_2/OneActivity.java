package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.io.Serializable;

/**
 * Hands the "data" extra back to its caller once the device is connected. textView2 and textView3
 * both submit; when the connection is not up yet, OneActionCallback resumes the tapped one after
 * it comes up. Finishing this screen sets AppConfig.ready (BaseActivity.releaseActivity).
 */
public class OneActivity extends BaseActivity {
    int status;
    Serializable data;
    Object root;
    boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);
        data = getIntent().getSerializableExtra("data");
        loaded = true;
        View.OnClickListener listener = new OneClickListener(this);
        findViewById(R.id.textView2).setOnClickListener(listener);
        findViewById(R.id.textView3).setOnClickListener(listener);
        CopyingApp.getInstance().currentHolder = new OneActionCallback(this);
    }

    void submitData(Serializable data) {
        setResult(RESULT_OK, new Intent().putExtra("data", data));
        finish();
    }

    void submitForTextView2() {
        submitData(data);
    }

    void submitAfterConnect() {
        submitData(data);
    }
}
