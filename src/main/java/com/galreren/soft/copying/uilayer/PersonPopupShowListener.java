/*
 * Shows the profile screen's popup window anchored to the view with id con.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.R;

class PersonPopupShowListener implements View.OnClickListener {
    final PersonActivity activity;

    PersonPopupShowListener(PersonActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The negative y offset of popupHeight lifts the popup by its own height, so its bottom
        // edge lines up with the anchor's bottom edge.
        activity.popupWindow.showAsDropDown(activity.findViewById(R.id.con), 0, (int) -activity.popupHeight);
    }
}
