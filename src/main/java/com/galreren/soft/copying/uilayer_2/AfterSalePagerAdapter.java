/*
 * Serves the after-sale activity's prebuilt pages array to the ViewPager. In its constructor it
 * gives the first two pages an "ing" flag: true for page 0 and false for page 1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class AfterSalePagerAdapter extends FragmentPagerAdapter{
    final AfterSaleActivity activity;
    AfterSalePagerAdapter(AfterSaleActivity activity, FragmentManager fm){
        super(fm);
        this.activity = activity;

        // Arguments are set here, before the pager adds the fragments, because a fragment cannot
        // take new arguments once it is active. pages must hold at least two entries.
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("ing", true);
        activity.pages[0].setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("ing", false);
        activity.pages[1].setArguments(bundle2);
    }

    @Override
    public Fragment getItem(int position) {
        return activity.pages[position];
    }

    @Override
    public int getCount() {
        // The count follows pages.length, so any page past index 1 would get no "ing" argument.
        return activity.pages.length;
    }
}
