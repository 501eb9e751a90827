/*
 * Updates the dialog-themed preview's labels on page selection: the index text gets the 1-based
 * position, the total text "/" and the adapter count.
 */
package com.galreren.soft.copying.dialog;

import android.support.v4.view.ViewPager;

class PreviewPageListenerAlt implements ViewPager.OnPageChangeListener {

    private final PhotoPreviewDialog owner;

    PreviewPageListenerAlt(PhotoPreviewDialog owner) {
        this.owner = owner;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Index 0 of 4 gives "1" and "/4"; depends on showItems assigning owner.adapter before the
     * first call.
     */
    public void onPageSelected(int position) {
        this.owner.indexText.setText("" + (position + 1));
        this.owner.totalText.setText("/" + this.owner.adapter.getCount());
    }

    public void onPageScrollStateChanged(int state) {
    }

}
