/*
 * Updates the fullscreen preview's labels on page selection: the index text shows the 1-based
 * position and the total text shows "/" and the adapter count.
 */
package com.galreren.soft.copying.dialog;

import android.support.v4.view.ViewPager;

class PreviewPageListener implements ViewPager.OnPageChangeListener {

    private final PhotoPreviewDialog owner;

    PreviewPageListener(PhotoPreviewDialog owner) {
        this.owner = owner;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Page 2 of 5 gives "3" and "/5"; owner.adapter must already be set, which showItems does
     * before calling this.
     */
    public void onPageSelected(int position) {
        this.owner.indexText.setText("" + (position + 1));
        this.owner.totalText.setText("/" + this.owner.adapter.getCount());
    }

    public void onPageScrollStateChanged(int state) {
    }

}
