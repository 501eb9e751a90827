/*
 * Toggles whether the ppffR view on the key detail screen is shown and swaps the arrow image to
 * match the state that toggleVisibility returns: up when shown, down when hidden.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.R;

class ArrowToggleClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    ArrowToggleClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean visible = KeyDetailActivity.toggleVisibility(activity.findViewById(R.id.ppffR));
        activity.arrowImage.setImageResource(visible ? R.mipmap.details_arrow_up : R.mipmap.details_arrow_down);
    }
}
