/*
 * Forwards a page number, a chat2 Data object and a listener unchanged to
 * ChatMessageApi.fetchMessages.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ChatMessageApi;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.TaskCallback;

public class ChatMessageTask {

    public static void sendDataAlt(int page, Data param2, TaskCallback listener) {
        ChatMessageApi.fetchMessages(page, param2, listener);
    }
}
