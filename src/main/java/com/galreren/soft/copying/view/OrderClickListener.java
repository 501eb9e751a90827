/*
 * Starts OrderActivity from the profile fragment's host activity each time the order row is
 * clicked, using an intent that carries no extras.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.OrderActivity;

class OrderClickListener implements View.OnClickListener {
    final MineFragment owner;

    OrderClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.activity18, OrderActivity.class);
        owner.activity18.startActivity(intent);
    }
}
