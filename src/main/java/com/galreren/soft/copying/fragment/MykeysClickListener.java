/*
 * Opens MykeysActivity from the CopyHomeFragment screen on click. Unlike most tile listeners, it
 * does no Bluetooth connection check first.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.MykeysActivity;

class MykeysClickListener implements View.OnClickListener {
  final CopyHomeFragment fragment;

  MykeysClickListener(CopyHomeFragment copyHomeFragment) {
    this.fragment = copyHomeFragment;
  }

  @Override
  public void onClick(View view) {
    // Relies on CopyHomeFragment.activity being set before the click.
    this.fragment.activity.startActivity(new Intent(this.fragment.activity, MykeysActivity.class));
  }
}
