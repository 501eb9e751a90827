/*
 * Click listener whose onClick is empty, so clicks on its view have no effect.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class RecordNoopListener implements View.OnClickListener {
    final RecordActivity activity;

    RecordNoopListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
