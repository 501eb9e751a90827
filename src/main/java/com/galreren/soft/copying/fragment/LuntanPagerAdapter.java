/*
 * Feeds the LuntanFragment's prebuilt pages array to the ViewPager. getItem returns the fragment
 * at that index, and the count is the array length, which is 2.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class LuntanPagerAdapter extends FragmentPagerAdapter {
  final LuntanFragment fragment;

  LuntanPagerAdapter(LuntanFragment luntanFragment, FragmentManager fragmentManager) {
    super(fragmentManager);
    this.fragment = luntanFragment;
  }

  @Override
  public Fragment getItem(int position) {
    // Returns existing instances rather than creating new ones, so pages keeps the same objects
    // the pager shows.
    return this.fragment.pages[position];
  }

  @Override
  public int getCount() {
    return this.fragment.pages.length;
  }
}
