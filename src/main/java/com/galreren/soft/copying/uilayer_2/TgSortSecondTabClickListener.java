/*
 * Moves the ranking pager to page 1, the page that TgSortPagerAdapter gives "type" 2.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class TgSortSecondTabClickListener implements View.OnClickListener {
    final TgSortActivity activity;

    TgSortSecondTabClickListener(TgSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(1);
    }
}
