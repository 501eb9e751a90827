/*
 * Switches the ViewPager to the page of the tapped tab: zone goes to 0, focus to 1 and my_ to 2.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.R;

class LuntanTabClickListener implements View.OnClickListener {
    final LuntanActivity activity;

    LuntanTabClickListener(LuntanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.zoneView.setEnabled(true);
        activity.focusView.setEnabled(true);
        activity.myView.setEnabled(true);

        // The tapped tab is disabled at once, and LuntanPageChangeListener applies the same tab
        // state when the page changes.
        v.setEnabled(false);

        switch (v.getId()) {
            case R.id.zone:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.focus:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.my_:
                activity.viewPager.setCurrentItem(2);
                break;
        }
    }
}
