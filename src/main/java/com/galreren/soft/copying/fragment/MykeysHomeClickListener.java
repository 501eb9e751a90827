/*
 * Opens MykeysActivity from the home tile root5 on every click. No BleConnection check is made, so
 * it works without a device.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.MykeysActivity;

class MykeysHomeClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  MykeysHomeClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    // fragment.activity is assigned in HomeFragment.onCreateView before the listeners are bound.
    this.fragment.activity.startActivity(new Intent(this.fragment.activity, MykeysActivity.class));
  }
}
