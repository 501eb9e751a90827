/*
 * Starts ZaiShengActivityActivity2 from the owning adapter's activity with the integer extra
 * "fragment" set to 2, without any connection check.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.ZaiShengActivityActivity2;

class ZaiShengClickListener2 implements View.OnClickListener {
  final HomeMenuAdapter owner;

  ZaiShengClickListener2(final HomeMenuAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(owner.activity, ZaiShengActivityActivity2.class);
    intent.putExtra("fragment", 2);
    owner.activity.startActivity(intent);
  }
}
