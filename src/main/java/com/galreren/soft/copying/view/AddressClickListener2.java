/*
 * Opens AddressActivity from the profile fragment's host activity when the address row is tapped,
 * passing a boolean "home" extra set to true.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.AddressActivity;

class AddressClickListener2 implements View.OnClickListener {
    final MineFragment owner;

    AddressClickListener2(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.activity18, AddressActivity.class);
        intent.putExtra("home", true);
        owner.activity18.startActivity(intent);
    }
}
