/*
 * Opens KeyCopyActivity from the root_1 tile of HomeItem2Fragment once
 * BleConnection.connectWithRetry(1) returns true.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.utils.BleConnection;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;

class KeyCopyClickListener2 implements View.OnClickListener {
    final HomeItem2Fragment fragment;

    KeyCopyClickListener2(HomeItem2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When the check fails, the clicked view goes to PowerFragment.instance.setPanel, which
        // must already be set, and no activity starts.
        if(!BleConnection.connectWithRetry(1)) {
            PowerFragment.instance.setPanel(view);
            return;
        }

        Intent intent = new Intent(this.fragment.activity, KeyCopyActivity.class);
        this.fragment.activity.startActivity(intent);
    }
}
