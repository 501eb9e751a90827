/*
 * Closes the held Base3Activity by calling finish whenever the view is clicked.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
    final Base3Activity activity;

    FinishClickListener2(Base3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
