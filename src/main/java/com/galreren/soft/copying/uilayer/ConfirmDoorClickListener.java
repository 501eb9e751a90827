/*
 * Closes the code picker and writes the chosen code into the row that was tapped.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class ConfirmDoorClickListener implements View.OnClickListener {
    final DiandongmenBianmaActivity activity;

    ConfirmDoorClickListener(DiandongmenBianmaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectLayout.setVisibility(View.GONE);
        // selectedIndex is set by DoorItemClickListener and selectedCode by
        // SpinnerItemClickListener before this runs.
        activity.itemAdapter.setNum(activity.selectedIndex, activity.selectedCode);
    }
}
