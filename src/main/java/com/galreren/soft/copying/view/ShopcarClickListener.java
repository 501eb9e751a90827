/*
 * Click handler that opens ShopcarActivity from the host activity of its MyFragment, with no
 * extras.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.ShopcarActivity;

class ShopcarClickListener implements View.OnClickListener {

    final MyFragment owner;

    ShopcarClickListener(MyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent i;
        i = new Intent(owner.hostActivity, ShopcarActivity.class);
        owner.hostActivity.startActivity(i);
    }
}
