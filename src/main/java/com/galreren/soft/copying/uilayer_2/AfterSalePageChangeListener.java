/*
 * Keeps the two after-sale tab labels in step with the pager. On each page selection both labels
 * go back to an opaque grey, and then the selected one is colored with R.color.bluecolor.
 */
package com.galreren.soft.copying.uilayer_2;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.galreren.soft.copying.R;

class AfterSalePageChangeListener implements ViewPager.OnPageChangeListener {
    final AfterSaleActivity activity;

    AfterSalePageChangeListener(AfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabOne.setTextColor(Color.argb(0xFF, 0x99, 0x99, 0x99));
        activity.tabTwo.setTextColor(Color.argb(0xFF, 0x99, 0x99, 0x99));
        // Any position other than 0 highlights tabTwo, which matches a two-page pager.
        if (position == 0) {
            activity.tabOne.setTextColor(activity.getResources().getColor(R.color.bluecolor));
        } else {
            activity.tabTwo.setTextColor(activity.getResources().getColor(R.color.bluecolor));
        }
    }

    /**
     * Scroll progress and scroll state are not used; the tabs change only when a page is selected.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
