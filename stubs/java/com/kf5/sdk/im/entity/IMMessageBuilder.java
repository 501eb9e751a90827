// Stands in for the kf5 SDK's message factory (com.kf5.sdk.im.entity.IMMessageBuilder): builds the local messages the chat shows and sends.
package com.kf5.sdk.im.entity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IMMessageBuilder {
    public static IMMessage buildSystemMessage(String text) {
        return new IMMessage("chat.system", text);
    }

    public static IMMessage buildCardMessage(String content) {
        return new IMMessage("chat.card", content);
    }

    /** A message of the given type ("chat.msg" or "chat.ai_send") that is being sent. */
    public static IMMessage buildSendTextMessage(String type, String text) {
        IMMessage message = new IMMessage(type, text);
        message.setStatus(Status.SENDING);
        return message;
    }

    public static List<IMMessage> addIMMessageToList(IMMessage message) {
        List<IMMessage> list = new ArrayList<>();
        list.add(message);
        return list;
    }

    /** One "chat.upload" message being sent for each image file. */
    public static List<IMMessage> buildSendImageList(List images) {
        List<IMMessage> list = new ArrayList<>();
        for (Object image : images) {
            File file = (File) image;
            String name = file.getName();
            IMMessage message = buildSendTextMessage("chat.upload", "");
            message.setUpload(new Upload(file.getPath(), name, name.substring(name.lastIndexOf('.') + 1)));
            list.add(message);
        }
        return list;
    }
}
