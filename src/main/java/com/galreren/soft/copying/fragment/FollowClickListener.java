/*
 * On each click, sends the request for the stored user id through UserApi2.requestUserInfo;
 * FollowResultCallback then updates the profile's follow text and icon from the reply.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

import com.galreren.soft.copying.api.UserApi2;

class FollowClickListener implements View.OnClickListener{
    final ProfileFragment profile;
    final int userId;

    FollowClickListener(ProfileFragment profile, int userId) {
        this.profile=profile;
        this.userId=userId;
    }

    @Override
    public void onClick(View v) {
        UserApi2.requestUserInfo(userId,new FollowResultCallback(this));
    }
}
