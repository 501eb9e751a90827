/*
 * Cycles the card screen through four types on each click and shows the matching entry of types.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class CardSwitchListener implements View.OnClickListener {
    final GanyingCardActivity activity;

    CardSwitchListener(GanyingCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Wraps after the last index: i = 3 becomes 4, and 4 % 4 gives 0.
        activity.i = ++activity.i % 4;
        activity.txt.setText(activity.types[activity.i]);
    }
}
