/*
 * Opens Compare2Activity from the root_4 tile of HomeItem2Fragment, but only after
 * BleConnection.connectWithRetry(1) returns true.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.utils.BleConnection;
import com.galreren.soft.copying.uilayer.Compare2Activity;

class Compare2ClickListener implements View.OnClickListener {
    final HomeItem2Fragment fragment;

    Compare2ClickListener(HomeItem2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // On failure the clicked view goes to PowerFragment.instance.setPanel and nothing opens.
        // This relies on PowerFragment.instance being set.
        if(!BleConnection.connectWithRetry(1)) {
            PowerFragment.instance.setPanel(view);
            return;
        }

        Intent intent = new Intent(this.fragment.activity, Compare2Activity.class);
        this.fragment.activity.startActivity(intent);
    }
}
