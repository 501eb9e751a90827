/*
 * Moves the pager to the tab's fixed index with smooth scrolling. Tab styling then follows through
 * the pager's page-change listener.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final BaseTapsListActivity activity;
    final int position;

    TabClickListener(BaseTapsListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(position, true);
    }
}
