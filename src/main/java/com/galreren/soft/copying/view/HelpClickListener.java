/*
 * Click handler for the help dialog's button built in MenuClickListener; it reaches the host
 * activity through two owner links and opens HelpActivity.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.HelpActivity;

class HelpClickListener implements View.OnClickListener {

    final MenuClickListener owner;

    HelpClickListener(MenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent i;
        i = new Intent(owner.owner.hostActivity, HelpActivity.class);
        owner.owner.hostActivity.startActivity(i);
    }
}
