/*
 * Handles a choice from the key menu dialog by opening a copy screen with extras that describe the
 * choice. If BleConnection.connectWithRetry(1) fails it opens PowerFragment's panel and keeps the
 * choice in the static HomeMenuAdapter.selectedIndex; a successful attempt clears it to -1.
 */
package com.galreren.soft.copying.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import com.galreren.soft.copying.fragment.PowerFragment;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.soft.copying.uilayer.SpecialCopyActivityWithHCS;
import com.galreren.utils.BleConnection;

class KeyMenuItemClickListener implements DialogInterface.OnClickListener {
  final KeyMenuClickListener owner;

  KeyMenuItemClickListener(final KeyMenuClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (!BleConnection.connectWithRetry(1)) {
      PowerFragment.instance.setPanel(null);
      HomeMenuAdapter.selectedIndex = which;
      return;
    }
    HomeMenuAdapter.selectedIndex = -1;
    Intent intent;
    // 0 and 1 both open KeyCopyActivity with zskb true and differ only in car; 2 opens
    // SpecialCopyActivityWithHCS only when PowerFragment.connected is set, and any other value
    // does nothing.
    switch (which) {
      case 0:

        intent = new Intent(owner.owner.activity, KeyCopyActivity.class);
        intent.putExtra("car", true);
        intent.putExtra("zskb", true);
        owner.owner.activity.startActivity(intent);
        break;
      case 1:

        intent = new Intent(owner.owner.activity, KeyCopyActivity.class);
        intent.putExtra("car", false);
        intent.putExtra("zskb", true);
        owner.owner.activity.startActivity(intent);
        break;
      case 2:
        if (PowerFragment.connected != null) {
          intent = new Intent(owner.owner.activity, SpecialCopyActivityWithHCS.class);
          intent.putExtra("car", false);
          intent.putExtra("unknown", true);
          owner.owner.activity.startActivity(intent);
        }
        break;

    }
  }
}
