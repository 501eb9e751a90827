/*
 * Starts ChangeNameDesActivity from the settings screen, with no extras, when the name row is
 * tapped.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

class SetsChangeNameClickListener implements View.OnClickListener {
    final SetsActivity activity;

    SetsChangeNameClickListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ChangeNameDesActivity.class));
    }
}
