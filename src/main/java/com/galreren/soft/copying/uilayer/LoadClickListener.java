/*
 * Each click opens the activity's tip dialog with the flag true.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class LoadClickListener implements View.OnClickListener {
    final CodeRebirthActivity activity;

    LoadClickListener(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTipDialog(true);
    }
}
