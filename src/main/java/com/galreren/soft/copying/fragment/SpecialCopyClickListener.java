/*
 * Opens SpecialCopyActivity with the boolean extra "unknown" set to true when
 * BleConnection.connectWithRetry(1) returns true. Otherwise it gives the view to
 * PowerFragment.instance.setPanel.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.SpecialCopyActivity;
import com.galreren.utils.BleConnection;

class SpecialCopyClickListener implements View.OnClickListener {
  final CopyHomeFragment fragment;

  SpecialCopyClickListener(CopyHomeFragment copyHomeFragment) {
    this.fragment = copyHomeFragment;
  }

  @Override
  public void onClick(View view) {
    if (BleConnection.connectWithRetry(1)) {
      Intent intent = new Intent(this.fragment.activity, SpecialCopyActivity.class);
      // Always true from this listener; the receiving activity reads it under that key.
      intent.putExtra("unknown", true);
      this.fragment.activity.startActivity(intent);
      return;
    }
    PowerFragment.instance.setPanel(view);
  }
}
