package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.R;

/**
 * Turns the pager to the tapped tab's page: carZaisheng is page 0, buttonZaisheng page 1 and
 * buttonBianma page 2, as TabPageChangeListener highlights them.
 */
class ZaiShengTabClickListener implements View.OnClickListener {
    final ZaiShengActivity activity;

    ZaiShengTabClickListener(ZaiShengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.carZaisheng) {
            activity.viewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.buttonZaisheng) {
            activity.viewPager.setCurrentItem(1);
        } else if (v.getId() == R.id.buttonBianma) {
            activity.viewPager.setCurrentItem(2);
        }
    }
}
