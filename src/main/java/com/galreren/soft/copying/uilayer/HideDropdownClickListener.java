/*
 * Hides the code picker layout on click without writing any selection, unlike
 * ConfirmDoorClickListener.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class HideDropdownClickListener implements View.OnClickListener {
    final DiandongmenBianmaActivity activity;

    HideDropdownClickListener(DiandongmenBianmaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectLayout.setVisibility(View.GONE);
    }
}
