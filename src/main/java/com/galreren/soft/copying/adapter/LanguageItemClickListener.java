/*
 * Marks its row as the chosen language and redraws the list, so the previously chosen row's icon
 * goes back to unselected.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class LanguageItemClickListener implements View.OnClickListener {
  final LanguageAdapter owner;
  final int index;

  LanguageItemClickListener(final LanguageAdapter owner, final int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void onClick(View v) {
    owner.selectedIndex = index;
    owner.notifyDataSetChanged();
  }
}
