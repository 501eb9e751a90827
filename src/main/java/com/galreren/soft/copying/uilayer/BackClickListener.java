/*
 * Finishes the DiandongmenZaishengActivity it was built with whenever the bound view is clicked,
 * closing that screen.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final DiandongmenZaishengActivity activity;

    BackClickListener(DiandongmenZaishengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
