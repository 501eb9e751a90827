/*
 * Shows one model, titled by its "modelid" extra. It wires the return and rename rows and the four
 * key type rows, each to its own listener, and every listener gets this activity.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;

/**
 * One model of a list: its name can be changed and each key operation opened. Extras:
 * "modelid", "type".
 */
public class DetailActivity extends BaseActivity {
    /**
     * The field is package-visible, so the listeners can read it. When the extra is absent it is
     * null, and the title shows empty.
     */
    String modelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        modelId = getIntent().getStringExtra("modelid");
        ((TextView) findViewById(R.id.titleTxt)).setText(modelId);
        findViewById(R.id.returnBtn).setOnClickListener(new DetailCloseListener(this));
        findViewById(R.id.namelayout).setOnClickListener(new DetailChangeNameListener(this));
        findViewById(R.id.keyTypeC).setOnClickListener(new DetailKeyTypeCListener(this));
        findViewById(R.id.keyTypeD).setOnClickListener(new DetailKeyTypeDListener(this));
        findViewById(R.id.keyTypeE).setOnClickListener(new DetailKeyTypeEListener(this));
        findViewById(R.id.keyTypeF).setOnClickListener(new DetailKeyTypeFListener(this));
    }
}
