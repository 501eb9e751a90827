package com.galreren.soft.copying.uilayer;

import android.view.View;

/**
 * Second choice of the video popup: a video from the phone.
 */
class SecondOptionClickListener implements View.OnClickListener {
    final ShowPopupClickListener holder;

    SecondOptionClickListener(ShowPopupClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.keyDetailModel.dismiss();
        holder.activity.pickVideo();
    }
}
