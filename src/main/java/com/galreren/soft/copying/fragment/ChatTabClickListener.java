/*
 * On click, switches the profile fragment to tab 1, replaces the list with an empty adapter, then
 * requests page 1 through loadGzPage, whose replies FocusListCallback shows.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

class ChatTabClickListener implements View.OnClickListener{
    final ProfileFragment profile;

    ChatTabClickListener(ProfileFragment profile) {
        this.profile=profile;
    }

    @Override
    public void onClick(View v) {
        //谁关注了我？
        profile.tabType=1;
        profile.resetAdapter();
        profile.loadGzPage(1);
    }
}
