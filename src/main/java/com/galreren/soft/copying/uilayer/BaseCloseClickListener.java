package com.galreren.soft.copying.uilayer;

import android.view.View;

/**
 * Return button of every screen but MainActivity and RegedistActivity; it only finishes the page.
 */
class BaseCloseClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseCloseClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
