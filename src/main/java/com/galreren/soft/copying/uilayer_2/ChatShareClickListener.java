/*
 * Opens ChatActivity with the whole current item under the "data" extra, using request code 111,
 * the same code ChatStartClickListener and ReplyToUserClickListener use.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class ChatShareClickListener implements View.OnClickListener {
    final ContentActivity activity;

    ChatShareClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("data", activity.chatData);
        activity.startActivityForResult(intent, 111);
    }
}
