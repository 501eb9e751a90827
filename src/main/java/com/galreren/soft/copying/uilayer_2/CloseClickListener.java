/*
 * Finishes the AdVideoActivity it was built with when the view is tapped.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final AdVideoActivity activity;

    CloseClickListener(AdVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
