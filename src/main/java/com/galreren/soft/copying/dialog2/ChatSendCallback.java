/*
 * Finishes a chat send: the result is cast to a list of Data, the dialog closes, and the list goes
 * to the dialog's onResult.
 */
package com.galreren.soft.copying.dialog2;

import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.TaskCallback;

import java.util.List;

class ChatSendCallback extends TaskCallback {
    final ChatSendClickListener owner;

    ChatSendCallback(ChatSendClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data2) {
        List<Data> data = (List<Data>) data2;
        ((ChatDialog) owner.owner).dismiss();
        ((ChatDialog) owner.owner).onResult(data);
    }
}
