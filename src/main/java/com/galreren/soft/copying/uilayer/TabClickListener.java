/*
 * Scrolls the list to the position given by the clicked view's id, then redraws through the first
 * adapter.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final DiandongmenZaishengActivity activity;

    TabClickListener(DiandongmenZaishengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view id is used as a row index, so ids must match list positions.
        activity.itemList.setSelection(v.getId());
        activity.firstAdapter.notifyDataSetInvalidated();
    }
}
