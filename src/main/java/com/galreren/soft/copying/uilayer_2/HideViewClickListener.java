/*
 * Click handler that hides the view given at construction, whichever view was clicked. The
 * AdVideoActivity reference is only stored.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final View view;
    HideViewClickListener(AdVideoActivity activity, View view){ this.activity = activity;
        this.view = view; }
    final AdVideoActivity activity;
    public void onClick(View v) {
        view.setVisibility(View.GONE);
    }
}
