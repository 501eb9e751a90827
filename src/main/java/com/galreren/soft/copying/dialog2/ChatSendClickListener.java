/*
 * Sends the typed reply through PicUploadApi.publishArticle with the dialog's data id, the
 * replied-to user id and an empty list, and hands the outcome to ChatSendCallback.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

import com.galreren.soft.copying.api2.PicUploadApi;

import java.util.ArrayList;

class ChatSendClickListener implements View.OnClickListener {
    final ChatDialog owner;

    ChatSendClickListener(ChatDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int params = owner.data.getId();
        String content = ((ChatDialog) owner).input.getText().toString();
        // A null item yields -1 as the user id, and the text is sent as typed, whether or not it
        // is empty.
        PicUploadApi.publishArticle(params, owner.item == null ? -1 : owner.item.getUserId(), content, new ArrayList<>(), new ChatSendCallback(this));
    }
}
