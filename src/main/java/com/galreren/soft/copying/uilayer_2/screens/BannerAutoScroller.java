/*
 * Runnable that moves the product image pager on one page every 5 seconds, wraps back to the first
 * page, and updates the "n/total" counter. Each run reposts itself on the main handler.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.utils.MainHandler;

class BannerAutoScroller implements Runnable {
    private int position;
    final ShopDetailActivity activity;

    BannerAutoScroller(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() { // ViewPager 循环滚动
        if (activity.fragments != null && activity.fragments.size() > 0) {
            position = position % activity.fragments.size();
            activity.viewPager.setCurrentItem(position, true); // 滚动至
            // The increment comes before the counter is set, so page index 2 of 3 shows "3/3".
            position++;
            activity.indicatorView.setText((position) + "/" + activity.fragments.size());
        }
        MainHandler.getInstance().postDelayed(this, 5000); // 5秒滚动
    }
}
