/*
 * Supplies LuntanActivity's ViewPager with pages taken straight from the activity's fragments
 * array, so the page count equals the array length and position n shows fragments[n].
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class LuntanPagerAdapter extends FragmentPagerAdapter {
    final LuntanActivity activity;

    LuntanPagerAdapter(LuntanActivity activity, FragmentManager frgManager) {
        super(frgManager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int arg0) {
        return activity.fragments[arg0];
    }

    @Override
    public int getCount() {
        return activity.fragments.length;
    }
}
