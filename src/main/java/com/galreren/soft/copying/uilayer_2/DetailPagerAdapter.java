/*
 * Backs the detail page's pager with the fragment list that ShopDetailLoadCallback builds on the
 * activity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class DetailPagerAdapter extends FragmentPagerAdapter {
    final ShopDetailLoadCallback owner;

    DetailPagerAdapter(ShopDetailLoadCallback owner, FragmentManager fm) {
        super(fm);
        this.owner = owner;
    }

    @Override
    public Fragment getItem(int arg0) {
        // The list is read through the owning callback on each call, and a pager position is used
        // directly as a list index within getCount.
        return owner.activity.fragments.get(arg0);
    }

    @Override
    public int getCount() {
        return owner.activity.fragments.size();
    }
}
