/*
 * Restyles the tab row of BaseTapsListActivity when a page is selected, so the tab whose index
 * equals the page stands out. Scroll events are ignored.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.soft.copying.R;

class TabChangeListener implements ViewPager.OnPageChangeListener {
    final BaseTapsListActivity activity;
    final LinearLayout tabLayout;

    TabChangeListener(BaseTapsListActivity activity, LinearLayout tabLayout) {
        this.activity = activity;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            // The selected tab gets 18sp white text and every other tab gets 14sp white_a_50 text.
            // A page index with no matching tab leaves all tabs dimmed.
            if (position == i) {
                tab.setTextSize(18.0F);
                tab.setTextColor(this.activity.getResources().getColor(R.color.white));
            } else {
                tab.setTextSize(14.0F);
                tab.setTextColor(this.activity.getResources().getColor(R.color.white_a_50));
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
