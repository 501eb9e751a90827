/*
 * Sends a chat by forwarding the flag, type, Chat object and callback unchanged to
 * ChatSender.sendChat.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ChatSender;
import com.galreren.soft.copying.bean_2.chat.Chat;
import com.galreren.utils.TaskCallback;

public class ChatApi {
    public static void sendChat(boolean onOroff, String type, Chat chat, TaskCallback callback) {
        ChatSender.sendChat(onOroff, type, chat, callback);
    }
}
