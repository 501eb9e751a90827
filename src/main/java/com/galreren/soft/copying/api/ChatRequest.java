/*
 * Queue request that posts a reply to an existing chat entry; the caller decides which id field it
 * sends.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat.Chat;

import java.util.HashMap;
import java.util.Map;

 final class ChatRequest extends BaseRequest {
     final String content;
     final Chat chat;
     /**
      * Form key for the chat's key id, either "keyId" or "chipId" as chosen by ChatSender.
      */
     final String keyField;

    ChatRequest(int method,
                       String url,
                       NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener,
                       String content, String idKey, Chat chat) {
        super(method, url, responseListener, errorListener);
        this.content = content;
        keyField = idKey;
        this.chat = chat;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap();
        map.put("token", CopyingApp.getUserData().getToken());
        map.put("content", content);
        map.put(keyField, chat.getKeyId() + "");
        map.put("replyId", chat.getId() + "");
        return map;
    }
}
