/*
 * Serves a fixed array of fragments to a pager for ZaiShengActivity. The page count is the array
 * length, and each position returns the fragment at that same index, so array order is page order.
 */
package com.galreren.soft.copying.uilayer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class FragmentsPagerAdapter extends FragmentPagerAdapter {
    final ZaiShengActivity activity;
    final Fragment[] fragments;

    FragmentsPagerAdapter(ZaiShengActivity activity, FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager);
        this.activity = activity;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
