/*
 * Add button of the after-sale screen. It starts SetafterSaleActivity with request code 1111 from
 * the fragment the pager is showing now, so the result is delivered to that page's fragment.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.app.CopyingApp;

class AfterSaleAddClickListener implements View.OnClickListener {
    final AfterSaleActivity activity;

    AfterSaleAddClickListener(AfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // getCurrentItem indexes pages directly, so pages must hold a fragment for every page the
        // pager can show.
        activity.pages[activity.pager.getCurrentItem()].startActivityForResult(
                new Intent(
                        CopyingApp.getInstance(),
                        SetafterSaleActivity.class),
                1111
        );
    }
}
