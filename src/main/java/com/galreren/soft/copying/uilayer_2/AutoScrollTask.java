/*
 * Cycles the detail page's pager through its media fragments and reposts itself every 5000 ms, so
 * a single post keeps it running; the text shows the 1-based page over the total.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.MainHandler;

/**
 * 商城详情页图片视频滚动切换
 *
 */
class AutoScrollTask implements Runnable {
    final ShopDetailActivity activity;
    private int position;

    AutoScrollTask(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.fragments != null && activity.fragments.size() > 0) {
            // The modulo keeps position inside the current list, even if it was rebuilt smaller.
            // With 3 fragments, position 3 becomes 0 and the label reads 1/3; with none, only the
            // repost happens.
            position %= activity.fragments.size();
            activity.pager.setCurrentItem(position, true);
            position++;
            activity.priceTextView.setText(position + "/" + activity.fragments.size());
        }
        MainHandler.getInstance().postDelayed(this, 5000);
    }

}
