/*
 * One click handler serves both after-sale tabs. A click on tabOne smooth-scrolls the pager to
 * page 0, and a click on any other view goes to page 1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class AfterSaleTabClickListener implements View.OnClickListener {
    final AfterSaleActivity activity;

    AfterSaleTabClickListener(AfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.tabOne)
            activity.pager.setCurrentItem(0, true);
        else
            activity.pager.setCurrentItem(1, true);
    }
}
