/*
 * Finishes the DiandongmenBianmaActivity it was built with whenever the bound view is clicked.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final DiandongmenBianmaActivity activity;

    FinishClickListener(DiandongmenBianmaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
