/*
 * Calls showMorePopup with whether the current item's user id equals the logged-in user's id.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.app.CopyingApp;

class OwnerActionClickListener implements View.OnClickListener {
    final ContentActivity activity;

    OwnerActionClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean isOwn = activity.chatData.getUserId() == CopyingApp.getUserData().getId();
        activity.showMorePopup(isOwn);
    }
}
