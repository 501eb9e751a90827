/*
 * Shows the activity_shop_home layout and adds no behaviour of its own beyond what BaseActivity
 * provides.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.os.Bundle;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;

public class ShopHomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_home);
    }
}
