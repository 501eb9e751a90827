/*
 * Moves the ranking pager to page 0 with the default smooth scroll. Tab styling comes from the
 * pager's page-change callback, not from here.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class TgSortFirstTabClickListener implements View.OnClickListener {
    final TgSortActivity activity;

    TgSortFirstTabClickListener(TgSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(0);
    }
}
