/*
 * Keeps the three tab views in step with the ViewPager: the tab of the selected page is disabled
 * and the other two are enabled.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.view.ViewPager;

class LuntanPageChangeListener implements ViewPager.OnPageChangeListener {
    final LuntanActivity activity;

    LuntanPageChangeListener(LuntanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetpixel) {
    }

    @Override
    public void onPageSelected(int position) {
        // All tabs are re-enabled first and then one is disabled. For example, position 1 disables
        // only focus, and a position past 2 leaves all three enabled.
        activity.zoneView.setEnabled(true);
        activity.focusView.setEnabled(true);
        activity.myView.setEnabled(true);

        switch (position) {
            case 0:
                activity.zoneView.setEnabled(false);
                break;
            case 1:
                activity.focusView.setEnabled(false);
                break;
            case 2:
                activity.myView.setEnabled(false);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
