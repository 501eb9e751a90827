/*
 * Reloads the second page of a LuntanFragment with the new check state whenever the collect
 * checkbox is toggled.
 */
package com.galreren.soft.copying.fragment;

import android.widget.CompoundButton;

class CollectCheckListener implements CompoundButton.OnCheckedChangeListener {
  final LuntanFragment fragment;

  CollectCheckListener(LuntanFragment luntanFragment) {
    this.fragment = luntanFragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    ((ZoneFragment) this.fragment.pages[1]).reload(isChecked);
  }
}
