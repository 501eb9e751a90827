/*
 * Opens ChatActivity for the current item with toUserId 0 and its id as artId, whereas
 * ReplyToUserClickListener passes the selected reply's user id and name.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class ChatStartClickListener implements View.OnClickListener {
    final ContentActivity activity;

    ChatStartClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("toUserId", 0);
        intent.putExtra("artId", activity.chatData.getId());
        activity.startActivityForResult(intent, 111);
    }
}
