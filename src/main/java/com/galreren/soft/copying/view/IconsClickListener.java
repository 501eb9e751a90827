/*
 * Starts IconsActivity from the profile fragment's host activity whenever the icon entry is
 * clicked, using an intent that carries no extras.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.IconsActivity;

class IconsClickListener implements View.OnClickListener {
    final MineFragment owner;

    IconsClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity18.startActivity(new Intent(owner.activity18, IconsActivity.class));
    }
}
