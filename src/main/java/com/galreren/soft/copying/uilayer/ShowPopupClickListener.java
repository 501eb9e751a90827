/*
 * Shows the picture popup at the bottom of the screen, creating it on the first click.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.popup.PicPopupWindow;

class ShowPopupClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    ShowPopupClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is built once and reused. Each of its three option listeners gets this
        // listener so it can reach the activity.
        if (activity.keyDetailModel == null) {
            activity.keyDetailModel = new PicPopupWindow(activity
                    , new ConfirmClickListener(this)
                    , new SecondOptionClickListener(this)
                    , new EmptyClickListener(this));
        }
        activity.keyDetailModel.showAtBottom();
    }
}
