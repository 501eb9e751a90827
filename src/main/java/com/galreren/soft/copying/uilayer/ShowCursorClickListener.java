/*
 * Makes the detail text's cursor visible on click. The JSON reply handler hides it again after a
 * 200 reply.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class ShowCursorClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    ShowCursorClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.detailTextView.setCursorVisible(true);
    }
}
