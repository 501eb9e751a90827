package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer3.FrequencyActivity;
import com.galreren.utils.BleConnection;

/**
 * Opens FrequencyActivity only while BleConnection.connectWithRetry(1). Otherwise it hands the view to
 * PowerFragment.instance, which must be non-null.
 */
class FrequencyHomeClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  FrequencyHomeClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    if (BleConnection.connectWithRetry(1)) {
      this.fragment.activity.startActivity(new Intent(this.fragment.activity, FrequencyActivity.class));
    } else {
      PowerFragment.instance.setPanel(view);
    }
  }
}
