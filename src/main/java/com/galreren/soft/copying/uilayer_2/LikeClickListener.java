package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ApTaskL;

class LikeClickListener implements View.OnClickListener {
    final ContentActivity activity;

    LikeClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ApTaskL.sendRequest(activity.lastLoadCount, new LikeCallback(this));
    }
}
