/*
 * Confirm action of the help dialog built in MenuClickListener2. It reaches the host activity
 * through the menu listener's fragment and starts HelpActivity from it.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.HelpActivity;

class HelpClickListener2 implements View.OnClickListener {
    final MenuClickListener2 owner;

    HelpClickListener2(MenuClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(owner.owner.activity18, HelpActivity.class);
        owner.owner.activity18.startActivity(i);
    }
}
