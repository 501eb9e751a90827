/*
 * Shows the mcompare layout with no other setup, extending AppCompatActivity directly instead of
 * BaseActivity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galreren.soft.copying.R;

public class CompareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mcompare);
    }
}
