/*
 * Opens Compare2Activity from a home tile when BleConnection.connectWithRetry(1) returns true.
 * Otherwise it passes the clicked view to PowerFragment.instance.setPanel.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.Compare2Activity;
import com.galreren.utils.BleConnection;

class CompareClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  CompareClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    if (BleConnection.connectWithRetry(1)) {
      // fragment.activity is set in HomeFragment.onCreateView, so this listener relies on that
      // having run first.
      this.fragment.activity.startActivity(new Intent(this.fragment.activity, Compare2Activity.class));
    } else {
      PowerFragment.instance.setPanel(view);
    }
  }
}
