/*
 * Starts Compare2Activity from the owning adapter's activity, but only when
 * BleConnection.connectWithRetry(1) returns true; otherwise it passes the tapped view to
 * PowerFragment.instance.setPanel and stops.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.Compare2Activity;
import com.galreren.soft.copying.fragment.PowerFragment;
import com.galreren.utils.BleConnection;

class Compare2ClickListener implements View.OnClickListener {
  final HomeMenuAdapter owner;

  Compare2ClickListener(final HomeMenuAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (!BleConnection.connectWithRetry(1)) {
      PowerFragment.instance.setPanel(v);
      return;
    }
    Intent intent;
    intent = new Intent(owner.activity, Compare2Activity.class);
    owner.activity.startActivity(intent);
  }

}
