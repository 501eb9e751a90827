/*
 * Opens Test2Activity from home tile root2 when BleConnection.connectWithRetry(1) returns true.
 * Otherwise the clicked view is passed to PowerFragment.instance.setPanel.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.Test2Activity;
import com.galreren.utils.BleConnection;

class Test2ClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  Test2ClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    if (BleConnection.connectWithRetry(1)) {
      // Uses the activity stored by HomeFragment.onCreateView, which must have run before any
      // click.
      this.fragment.activity.startActivity(new Intent(this.fragment.activity, Test2Activity.class));
    } else {
      PowerFragment.instance.setPanel(view);
    }
  }
}
