/*
 * Detail screen that inflates its layout, looks up eight text labels and one image, and records
 * the id intent extra; nothing here fills the views.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;

public class ZaishengDetailActivity extends BaseActivity {

    /**
     * Label fields named after the layout ids textView3 through textView10, each assigned in
     * initViews.
     */
    private TextView label3;
    private TextView label4;
    private TextView label5;
    private TextView label6;
    private TextView label7;
    private TextView label8;
    private TextView label9;
    private TextView label10;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, or every findViewById there returns
        // null.
        setContentView(R.layout.activity_zaisheng_detail2);
        initViews();
        // A missing id extra leaves itemId at -1; it is read after the views are bound.
        itemId = getIntent().getIntExtra("id", -1);
        onPostCreateHook();
    }

    private void initViews() {
        label3 = (TextView) findViewById(R.id.textView3);
        label4 = (TextView) findViewById(R.id.textView4);
        label5 = (TextView) findViewById(R.id.textView5);
        label6 = (TextView) findViewById(R.id.textView6);
        label7 = (TextView) findViewById(R.id.textView7);
        label8 = (TextView) findViewById(R.id.textView8);
        label9 = (TextView) findViewById(R.id.textView9);
        label10 = (TextView) findViewById(R.id.textView10);
        image = (ImageView) findViewById(R.id.imageView11);
    }

    private void onPostCreateHook() {

    }

    private int itemId;
}
