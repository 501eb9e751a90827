package com.galreren.soft.copying.view;

import android.content.Intent;

import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer.SetsActivity;

/**
 * Base of the screens that lead on to the shop and its licence upload (the main screen and the
 * order confirmation).
 */
public class Tgm2ZzActivity extends BaseActivity {

    /**
     * Starts the given screen without extras.
     */
    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Opens the settings screen (the title bar's gear).
     */
    public void openSettings() {
        openActivity(SetsActivity.class);
    }
}
