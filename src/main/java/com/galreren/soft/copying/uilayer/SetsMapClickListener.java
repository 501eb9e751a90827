/*
 * Starts MapLocationActivity from the settings screen when its row is tapped. No extras are passed
 * to it.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.updatelog.MapLocationActivity;

/**
 * Opens the shop-location text screen.
 */
class SetsMapClickListener implements View.OnClickListener {
    final SetsActivity activity;

    SetsMapClickListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MapLocationActivity.class));
    }
}
