/*
 * Click handler that closes the ChangeNameDesActivity it was built with by calling finish on each
 * click.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ChangeNameDesActivity activity;

    CloseClickListener(ChangeNameDesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
