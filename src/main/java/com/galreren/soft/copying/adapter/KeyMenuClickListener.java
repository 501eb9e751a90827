/*
 * Shows a three-choice dialog, building it once and caching it in the owner's dialog field so
 * later taps reuse the same dialog. While building, it also stores the choice handler in the
 * static HomeMenuAdapter.dialogClickListener. The order of the three strings sets the which values
 * 0, 1 and 2 that KeyMenuItemClickListener switches on.
 */
package com.galreren.soft.copying.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.galreren.soft.copying.R;

class KeyMenuClickListener implements View.OnClickListener {
  final HomeMenuAdapter owner;

  KeyMenuClickListener(final HomeMenuAdapter owner) {
    this.owner = owner;
  }


  @Override
  public void onClick(View v) {
    if (owner.dialog == null) {
      owner.dialog = new AlertDialog.Builder(owner.activity).setCancelable(true).setTitle(R.string.qxz).setAdapter(new ArrayAdapter<String>(
          owner.activity, android.R.layout.simple_list_item_1, new String[]{
          owner.activity.getResources().getString(R.string.zskb_qc),
          owner.activity.getResources().getString(R.string.zskb_ck),
          owner.activity.getResources().getString(R.string.tskb)
      }), HomeMenuAdapter.dialogClickListener = new KeyMenuItemClickListener(this)).create();

    }
    owner.dialog.show();
  }
}
