/*
 * Opens FixActivity from MoreActivity when its menu item is tapped. The clicked view is never
 * read, so a replayed call with a null view also works.
 */
package com.galreren.soft.copying.uilayer4;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer3.FixActivity;

class FixClickListener implements View.OnClickListener {

    private final MoreActivity activity;

    FixClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FixActivity.class);
        activity.startActivity(intent);
    }
}
