/*
 * Starts MoreActivity from the owning adapter's activity on each tap, with no extras and no
 * connection check.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer4.MoreActivity;

class MoreClickListener implements View.OnClickListener {
  final HomeMenuAdapter owner;

  MoreClickListener(final HomeMenuAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(owner.activity, MoreActivity.class);
    owner.activity.startActivity(intent);
  }
}
