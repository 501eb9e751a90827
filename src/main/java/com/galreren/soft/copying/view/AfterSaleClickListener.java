/*
 * Starts AfterSaleActivity from the profile fragment's host activity whenever the bound view is
 * clicked, using a plain intent that carries no extras.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.AfterSaleActivity;

class AfterSaleClickListener implements View.OnClickListener {
    final MineFragment owner;

    AfterSaleClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity18, AfterSaleActivity.class);
        owner.activity18.startActivity(intent);

    }
}
