/*
 * Smooth-scrolls the fund pager to page 1, the fragment that ZijinPagerAdapter gives "data" 1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class ZijinTabOneClickListener implements View.OnClickListener {
    final ZijinRecordActivity activity;

    ZijinTabOneClickListener(ZijinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(1, true);
    }
}
