/*
 * Switches the activity to the side that matches the clicked image, then opens or toggles the
 * floating action menu, remembering which view was clicked last between calls.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

class FabToggleClickListener implements View.OnClickListener {
    final BtnChangeActivity activity;
    final FloatingActionMenu menu;
    View lastView;

    FabToggleClickListener(BtnChangeActivity btnChangeActivity, FloatingActionMenu floatingActionMenu) {
        this.activity = btnChangeActivity;
        this.menu = floatingActionMenu;
    }

    @Override
    public void onClick(View view) {

        // The first side is shown only when the clicked view is firstImage; any other view shows
        // the other side.
        this.activity.showSide(view == this.activity.firstImage);

        // clicking the same view again toggles the menu, another view only opens it
        try {
            // Example: clicking A with the menu closed opens it, clicking A again closes it, and
            // then clicking B opens it again.
            if (this.lastView == view) {
                if (this.menu.isOpen()) {
                    this.menu.close(true);
                } else {
                    this.menu.open(true);
                }
            } else if (!this.menu.isOpen()) {
                this.menu.open(true);
            }
        } catch (Exception e) {
        }

        // Updated even when a menu call threw, so the next click is compared against this view.
        this.lastView = view;
    }
}
