package com.galreren.soft.copying.fragment;

import android.view.View;

import com.galreren.soft.copying.api2.FollowApi;

/**
 * userId is the viewed user's resolved id. This listener is bound only when that id differs from
 * the signed-in user.
 */
class FollowClickListener implements View.OnClickListener{
    final ProfileFragment profile;
    final int userId;

    FollowClickListener(ProfileFragment profile, int userId) {
        this.profile=profile;
        this.userId=userId;
    }

    @Override
    public void onClick(View v) {
        FollowApi.sendByCode(userId,new FollowResultCallback(this));
    }
}
