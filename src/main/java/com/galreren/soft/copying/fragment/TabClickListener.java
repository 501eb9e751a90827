/*
 * Maps the two LuntanFragment tab views to pager pages: _zone selects page 0 and _my_ selects page
 * 1. Any other id is ignored.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

import com.galreren.soft.copying.R;

class TabClickListener implements View.OnClickListener {
  final LuntanFragment fragment;

  TabClickListener(LuntanFragment luntanFragment) {
    this.fragment = luntanFragment;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id._my_:
        // The page index must match the order of pages and the indicators array in
        // TabPageChangeListener.
        this.fragment.viewPager.setCurrentItem(1);
        return;
      case R.id._zone:
        this.fragment.viewPager.setCurrentItem(0);
        return;
      default:
        return;
    }
  }
}
