/*
 * Shows the keyStore popup as a drop-down below the anchor view given at construction, which need
 * not be the clicked view.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class PopupAnchorClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;
    final View anchorView;

    PopupAnchorClickListener(KeyDetailActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        activity.keyStore.showAsDropDown(anchorView);
    }
}
