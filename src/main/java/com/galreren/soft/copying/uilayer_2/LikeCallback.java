/*
 * After the request from LikeClickListener succeeds, closes replyPopup and reloads the list from
 * page 1 via loadPage.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.TaskCallback;

class LikeCallback extends TaskCallback {
    final LikeClickListener owner;

    LikeCallback(LikeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        owner.activity.replyPopup.dismiss();
        owner.activity.loadPage(1);
    }
}
