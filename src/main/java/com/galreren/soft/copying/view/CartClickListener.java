/*
 * Starts ShopcarActivity from the profile fragment's host activity when the cart row is clicked,
 * using a plain intent that carries no extras.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.ShopcarActivity;

class CartClickListener implements View.OnClickListener {
    final MineFragment owner;

    CartClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.activity18, ShopcarActivity.class);
        owner.activity18.startActivity(intent);
    }
}
