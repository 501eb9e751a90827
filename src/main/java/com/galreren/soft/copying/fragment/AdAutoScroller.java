/*
 * Cycles the ShopItemFragment ad pager one page every three seconds on the main handler. After the
 * last ad it wraps back to the first.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.utils.MainHandler;

import java.util.List;

class AdAutoScroller implements Runnable {
    int position;
    final ShopItemFragment outer;
    final List ads;

    AdAutoScroller(ShopItemFragment shopItemFragment, List list) {
        this.outer = shopItemFragment;
        this.ads = list;
    }

    @Override
    public void run() {
        // Reposts itself before moving the page, so it keeps running until ShopItemFragment
        // removes it from the handler.
        MainHandler.getInstance().postDelayed(this, 3000);
        // Wraps the index into range, so with three ads the pages go 0, 1, 2, 0. The modulo needs
        // a non-empty list, and ShopItemFragment only creates this task when at least one ad
        // exists.
        this.position %= this.ads.size();
        this.outer.adPager.setCurrentItem(this.position);
        this.position++;
    }
}
