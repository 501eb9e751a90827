/*
 * Menu screen that only wires six buttons, each to its own listener holding this activity. The
 * listeners decide which screen opens, so changing a destination means editing the matching
 * listener rather than this class.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;

/**
 * The shop's own menu: orders, cart, addresses, after-sale, points and membership.
 */
public class MyShopActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);
        findViewById(R.id.order).setOnClickListener(new MyShopOrderClickListener(this));
        findViewById(R.id.car).setOnClickListener(new MyShopShopcarClickListener(this));
        findViewById(R.id.addr).setOnClickListener(new MyShopAddressClickListener(this));
        findViewById(R.id.sh).setOnClickListener(new MyShopAfterSaleClickListener(this));
        findViewById(R.id.ICON).setOnClickListener(new MyShopIconsClickListener(this));
        findViewById(R.id.member).setOnClickListener(new MyShopMemberClickListener(this));
    }
}
