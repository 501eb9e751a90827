/*
 * Sends a reply to a chat entry through the shared request queue, taking the endpoint and the id
 * field name from isChip.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.RequestQueue;
import com.galreren.soft.copying.bean_2.chat.Chat;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

public class ChatSender {
    public static void sendChat(boolean isChip, String chatText, Chat chat, TaskCallback callback) {
        String requestUrl;
        String idKey;
        // The flag picks both values together: false gives replyToReplyUrl with keyId, and true
        // gives chipReplyToReplyUrl with chipId. ChatRequest then sends the key id under that
        // name.
        if (!isChip) {
            idKey = "keyId";
            requestUrl = ApiUrls.replyToReplyUrl;
        } else {
            idKey = "chipId";
            requestUrl = ApiUrls.chipReplyToReplyUrl;
        }

        RequestQueue queue = RequestQueueHolder.getQueue();
        ChatRequest plan = new ChatRequest(1, requestUrl,
                new ChatSuccessListener(callback),
                new ChatErrorListener(callback),
                chatText,
                idKey,
                chat);
        queue.add(plan);
    }
}
