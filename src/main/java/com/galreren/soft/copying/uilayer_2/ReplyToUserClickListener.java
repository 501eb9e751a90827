/*
 * Closes replyPopup and opens ChatActivity for the reply chosen in OpinionItemClickListener,
 * passing its user id and name plus the item id, with request code 111.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class ReplyToUserClickListener implements View.OnClickListener {
    final ContentActivity activity;

    ReplyToUserClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.replyPopup.dismiss();
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("toUserId", activity.selectedReply.getUserId());
        intent.putExtra("name", activity.selectedReply.getName());
        intent.putExtra("artId", activity.chatData.getId());
        activity.startActivityForResult(intent, 111);
    }
}
