/*
 * Handles a tap on a door row: it remembers the row's position, shows the code picker and hides
 * the soft keyboard.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

class DoorItemClickListener implements AdapterView.OnItemClickListener {
    final DiandongmenBianmaActivity activity;

    DoorItemClickListener(DiandongmenBianmaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ConfirmDoorClickListener later writes the picked code into this position.
        activity.selectedIndex = position;
        activity.selectLayout.setVisibility(View.VISIBLE);
        ((InputMethodManager) activity.getSystemService("input_method"))
                .hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
