/*
 * Restyles the two LuntanFragment tabs when the pager settles on a page, and shows the collect
 * checkbox only on page 1. Scroll callbacks are left empty. Both tab views must be TextViews for
 * the cast.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galreren.soft.copying.R;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
  final LuntanFragment fragment;

  final CheckBox collectBox;

  TabPageChangeListener(LuntanFragment luntanFragment, CheckBox checkBox) {
    this.fragment = luntanFragment;
    this.collectBox = checkBox;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int index) {
    // Array order must match page order: zoneTab is page 0 and myTab is page 1.
    View[] indicators = new View[]{this.fragment.zoneTab, this.fragment.myTab};
    for (int i = 0; i < indicators.length; i++) {
      TextView tView = (TextView) indicators[i];
      if (i == index) {
        tView.setTextColor(-691705);
        tView.setTextSize(16.0f);
        tView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, this.fragment.getResources().getDrawable(R.drawable.selected_bottomline_yellow));
        // Page 1 is the ZoneFragment that CollectCheckListener reloads, so the checkbox appears
        // only there.
        if (index == 1) {
          this.collectBox.setVisibility(View.VISIBLE);
        } else {
          this.collectBox.setVisibility(View.GONE);
        }
      } else {
        // Unselected tabs get the other colour, a smaller 14sp text size and the yellow0 underline
        // drawable.
        tView.setTextColor(-6840665);
        tView.setTextSize(14.0f);
        tView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, this.fragment.getResources().getDrawable(R.drawable.selected_bottomline_yellow0));
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
