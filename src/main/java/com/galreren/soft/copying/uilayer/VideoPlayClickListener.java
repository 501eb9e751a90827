/*
 * Plays the loaded key's video in AdVideoActivity, passing the URL as the "data" extra.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.uilayer_2.AdVideoActivity;

class VideoPlayClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    VideoPlayClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean playable = false;
        // With no detail loaded, or with a null or empty video URL, the noMvText toast is shown
        // instead.
        if (activity.keyDetailInfo != null) {

            String url = activity.keyDetailInfo.getData().getVideoUrl();
            if (url != null && !url.equals("")) {
                playable = true;
            }

            if (playable) {
                Intent intent = new Intent(activity, AdVideoActivity.class);
                intent.putExtra("data", url);
                activity.startActivity(intent);
            } else {
                ToastUtil.showToast(activity.noMvText);
            }
        } else {
            ToastUtil.showToast(activity.noMvText);
        }
    }
}
