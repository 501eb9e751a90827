/*
 * Fragment pager adapter that reads its pages straight from the detail activity's fragments list,
 * reached through the data callback that created it, so its count follows that list.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ShopPagerAdapter extends FragmentPagerAdapter {
    final ShopDetailDataCallback parent;

    ShopPagerAdapter(ShopDetailDataCallback parent, FragmentManager fm) {
        super(fm);
        this.parent = parent;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) parent.activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return parent.activity.fragments.size();
    }
}
