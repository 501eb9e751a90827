/*
 * Click listener that closes the given about screen by calling finish on it each time the bound
 * view is tapped.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class AboutWeFinishListener implements View.OnClickListener {
    final AboutWeActivity activity;

    AboutWeFinishListener(AboutWeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
