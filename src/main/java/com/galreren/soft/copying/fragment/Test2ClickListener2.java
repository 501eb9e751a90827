/*
 * Opens Test2Activity from the root_2 tile of HomeItem2Fragment only if
 * BleConnection.connectWithRetry(1) returns true.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.utils.BleConnection;
import com.galreren.soft.copying.uilayer.Test2Activity;

class Test2ClickListener2 implements View.OnClickListener {
    final HomeItem2Fragment fragment;

    Test2ClickListener2(HomeItem2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Otherwise PowerFragment.instance.setPanel receives the clicked view and the method
        // returns without starting anything.
        if(!BleConnection.connectWithRetry(1)) {
            PowerFragment.instance.setPanel(view);
            return;
        }

        Intent intent = new Intent(this.fragment.activity, Test2Activity.class);
        this.fragment.activity.startActivity(intent);
    }
}
