/*
 * Keeps the ad counter label in step with the ad pager, writing the one-based page over the total
 * each time a page is selected.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.view.ViewPager;

import java.util.List;

class AdPageChangeListener implements ViewPager.OnPageChangeListener {
    final ShopItemFragment outer;
    final List ads;

    AdPageChangeListener(ShopItemFragment shopItemFragment, List list) {
        this.outer = shopItemFragment;
        this.ads = list;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page index 0 of 4 ads shows as 1/4. The scroll callbacks above and below do nothing.
        this.outer.adIndicator.setText((position + 1) + "/" + this.ads.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
