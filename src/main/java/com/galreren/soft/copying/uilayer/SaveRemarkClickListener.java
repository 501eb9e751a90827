/*
 * Delegates each click to ChangeRemarkActivity.submitRemark() and keeps no state of its own.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class SaveRemarkClickListener implements View.OnClickListener {
    final ChangeRemarkActivity activity;

    SaveRemarkClickListener(ChangeRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitRemark();
    }
}
