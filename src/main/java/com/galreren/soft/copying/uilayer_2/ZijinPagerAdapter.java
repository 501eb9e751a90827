/*
 * Builds the two fund-screen fragments once, a RecordListFragment and a
 * ZijinRecordActivity.ZijinPageFragment, and gives each a "data" argument equal to its index, 0 or
 * 1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galreren.soft.copying.fragment.RecordListFragment;

class ZijinPagerAdapter extends FragmentPagerAdapter {
    final ZijinRecordActivity activity;

    ZijinPagerAdapter(ZijinRecordActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        // Java runs field initializers before the constructor body, so the fragments array already
        // exists here even though it is declared below.
        fragments[0] = new RecordListFragment();
        fragments[1] = new ZijinRecordActivity.ZijinPageFragment();
        for (int i = 0; i < fragments.length; i++) {
            Bundle data = new Bundle();
            data.putInt("data", i);
            fragments[i].setArguments(data);
        }
    }

    Fragment[] fragments = new Fragment[2];

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
