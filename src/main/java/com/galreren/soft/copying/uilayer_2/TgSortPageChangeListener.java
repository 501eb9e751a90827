/*
 * Restyles the ranking screen's two tab labels when the pager selects a page. The selected tab
 * gets 18sp text with the selected_line drawable below it, and the other gets 14sp text with no
 * compound drawables. The tab views are passed in rather than looked up; the activity is used only
 * to reach resources.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.galreren.soft.copying.R;

class TgSortPageChangeListener implements ViewPager.OnPageChangeListener {
    final TgSortActivity activity;
    final TextView secondTab;
    final TextView firstTab;

    TgSortPageChangeListener(TgSortActivity activity, TextView firstTab, TextView secondTab) {
        this.activity = activity;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 leave both tabs as they are.
        switch (position) {
            case 0:
                // setTextSize(float) takes scaled pixels (sp).
                firstTab.setTextSize(18);
                secondTab.setTextSize(14);
                firstTab.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null,
                        activity.getResources().getDrawable(R.drawable.selected_line)
                );
                // Clearing all four drawables removes the underline that an earlier selection left
                // on this tab.
                secondTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 1:
                firstTab.setTextSize(14);
                secondTab.setTextSize(18);
                secondTab.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null,
                        activity.getResources().getDrawable(R.drawable.selected_line)
                );
                firstTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
