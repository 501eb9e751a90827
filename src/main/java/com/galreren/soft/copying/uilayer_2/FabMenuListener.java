/*
 * Listens for the floating action menu opening and closing, but both callbacks are empty, so a
 * change of menu state does nothing to the activity.
 */
package com.galreren.soft.copying.uilayer_2;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

class FabMenuListener implements FloatingActionMenu.MenuStateChangeListener {
    final BtnChangeActivity activity;

    FabMenuListener(BtnChangeActivity btnChangeActivity) {
        this.activity = btnChangeActivity;
    }

    @Override
    public void onMenuOpened(FloatingActionMenu menu) {
    }

    @Override
    public void onMenuClosed(FloatingActionMenu menu) {
    }
}
