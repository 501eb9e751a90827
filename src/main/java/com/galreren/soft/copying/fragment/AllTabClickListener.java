/*
 * On click, switches the profile fragment to tab 0, replaces the list with an empty adapter, then
 * requests page 1 of the posts.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

class AllTabClickListener implements View.OnClickListener{
    final ProfileFragment profile;

    AllTabClickListener(ProfileFragment profile) {
        this.profile=profile;
    }

    @Override
    public void onClick(View v) {
        //全部信息
        profile.tabType=0;
        profile.resetAdapter();
        profile.loadChatPage(1);
    }
}
