/*
 * Closes the record screen by finishing its activity when clicked.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class RecordCloseListener implements View.OnClickListener {
    final RecordActivity activity;

    RecordCloseListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
