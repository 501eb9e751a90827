/*
 * Switches the shared tab index between 0 and 1, and reapplies the tabs only when the index
 * changes.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class ModeSwitchClickListener implements View.OnClickListener {
    final DiandongmenZaishengActivity activity;

    ModeSwitchClickListener(DiandongmenZaishengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only tabButtons[0] selects tab 0, and any other view selects tab 1. currentTab is
        // static, so the choice outlives a single activity instance.
        if (v == activity.tabButtons[0]) {
            if (DiandongmenZaishengActivity.currentTab == 0) return;
            DiandongmenZaishengActivity.currentTab = 0;
            activity.applyCurrentTab();
        } else {
            if (DiandongmenZaishengActivity.currentTab == 1) return;
            DiandongmenZaishengActivity.currentTab = 1;
            activity.applyCurrentTab();
        }
    }
}
