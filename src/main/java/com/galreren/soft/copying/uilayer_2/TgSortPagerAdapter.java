/*
 * Supplies two TgTortFragment pages to the ranking pager. Each getItem call sets fresh arguments:
 * "data" is copied from the activity's own Intent extra "data" (-1 if absent), and "type" is the
 * position plus one. So page 0 gets type 1 and page 1 gets type 2.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galreren.soft.copying.fragment.TgTortFragment;

class TgSortPagerAdapter extends FragmentPagerAdapter {
    final TgSortActivity activity;

    TgSortPagerAdapter(TgSortActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    TgTortFragment[] fragments = new TgTortFragment[]
            {
                    new TgTortFragment(),
                    new TgTortFragment()
            };

    @Override
    public Fragment getItem(int position) {
        Bundle data = new Bundle();
        data.putInt("data", activity.getIntent().getIntExtra("data", -1));
        data.putInt("type", 1 + position);
        fragments[position].setArguments(data);
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
