/*
 * Smooth-scrolls the fund pager to page 0, the RecordListFragment that ZijinPagerAdapter gives
 * "data" 0.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class ZijinTabZeroClickListener implements View.OnClickListener {
    final ZijinRecordActivity activity;

    ZijinTabZeroClickListener(ZijinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(0, true);
    }
}
