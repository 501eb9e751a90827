/*
 * On click, switches the profile fragment to tab 2, replaces the list with an empty adapter, then
 * requests page 1 through loadFocusPage, whose replies FocusDataCallback shows.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

class FocusTabClickListener implements View.OnClickListener{
    final ProfileFragment profile;

    FocusTabClickListener(ProfileFragment profile) {
        this.profile=profile;
    }

    @Override
    public void onClick(View v) {
        //关注了谁？
        profile.tabType=2;
        profile.resetAdapter();
        profile.loadFocusPage(1);
    }
}
