package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;

import java.util.List;
import java.util.Map;

/**
 * One key operation, named by the "type" extra (AppConfig.*Operation). For the electric-door
 * codes, "codes" holds the rows chosen on DiandongmenBianmaActivity, each with its "name" and
 * "num", which are listed.
 */
public class KeyOperateActivity extends BaseActivity {
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_operate);
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.titleTxt)).setText(AppConfig.generateDianDongMenOperation.equals(type) ? getString(R.string.tag334) : type);
        List<Map<String, Object>> codes = (List<Map<String, Object>>) getIntent().getSerializableExtra("codes");
        TextView codesText = (TextView) findViewById(R.id.codesTxt);
        if (codes != null) {
            for (Map<String, Object> row : codes) {
                codesText.append(row.get("name") + ": " + row.get("num") + "\n");
            }
        }
        findViewById(R.id.operateBtn).setOnClickListener(new KeyOperateClickListener(this));
    }
}
