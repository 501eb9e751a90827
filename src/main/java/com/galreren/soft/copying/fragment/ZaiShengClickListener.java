/*
 * Opens ZaiShengActivity from home tile root3 without any connection check. It passes a "cardtype"
 * extra whose value is the tag104 string resource.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.ZaiShengActivity;

class ZaiShengClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  ZaiShengClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.fragment.activity, ZaiShengActivity.class);
    // The string is read through CopyingApp.getInstance() at click time, so it follows the app's
    // current locale resources.
    intent.putExtra("cardtype", CopyingApp.getInstance().getString(R.string.tag104));
    this.fragment.activity.startActivity(intent);
  }
}
