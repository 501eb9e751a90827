/*
 * Opens CoinToOtherActivity from the profile fragment's host activity on each click of the bound
 * layout, using an intent without extras.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.CoinToOtherActivity;

class CoinClickListener implements View.OnClickListener {
    final MineFragment owner;

    CoinClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity18.startActivity(new Intent(owner.activity18, CoinToOtherActivity.class));
    }
}
