/*
 * Styles the fund screen's two tabs when a page is selected. Both are first set to white. Page 0
 * then makes fundTab 18sp and recordTab 14sp in white_a_50, and any other page does the reverse.
 */
package com.galreren.soft.copying.uilayer_2;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.galreren.soft.copying.R;

class ZijinPageChangeListener implements ViewPager.OnPageChangeListener {
    final ZijinRecordActivity activity;

    ZijinPageChangeListener(ZijinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each branch dims only one tab, so this reset is what undims the tab that the previous
        // selection dimmed.
        activity.fundTab.setTextColor(Color.WHITE);
        activity.recordTab.setTextColor(Color.WHITE);
        if (position == 0) {
            activity.fundTab.setTextSize(18);
            activity.recordTab.setTextSize(14);
            activity.recordTab.setTextColor(activity.getResources().getColor(R.color.white_a_50));
        } else {
            activity.fundTab.setTextSize(14);
            activity.recordTab.setTextSize(18);
            activity.fundTab.setTextColor(activity.getResources().getColor(R.color.white_a_50));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
