/*
 * Opens KeyCopyActivity from the first home tile when BleConnection.connectWithRetry(1) returns
 * true. Otherwise the clicked view is passed to PowerFragment.instance.setPanel.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.utils.BleConnection;

class KeyCopyClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  KeyCopyClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    if (BleConnection.connectWithRetry(1)) {
      // Uses the host activity captured in HomeFragment.onCreateView.
      this.fragment.activity.startActivity(new Intent(this.fragment.activity, KeyCopyActivity.class));
    } else {
      PowerFragment.instance.setPanel(view);
    }
  }
}
