/*
 * Click handler that opens AddressActivity from the host activity of its MyFragment, with a
 * boolean extra "home" set to true.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.AddressActivity;

class AddressClickListener implements View.OnClickListener {

    final MyFragment owner;

    AddressClickListener(MyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent i;
        i = new Intent(owner.hostActivity, AddressActivity.class);
        i.putExtra("home", true);
        owner.hostActivity.startActivity(i);
    }
}
