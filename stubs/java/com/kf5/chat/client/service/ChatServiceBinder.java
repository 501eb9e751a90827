// Stands in for the kf5 chat service binding (com.kf5.chat.client.service.ChatServiceBinder). No kf5 server here: no agent is ever online, a rating is taken, chat messages get no answer.
package com.kf5.chat.client.service;

import android.os.IBinder;
import android.os.RemoteException;

import com.kf5.chat.client.callback.ResultCallback;

public class ChatServiceBinder {
    public ResultCallback callback;

    public static ChatServiceBinder asInterface(IBinder binder) {
        return new ChatServiceBinder();
    }

    public void registerCallback(ResultCallback callback) throws RemoteException {
        this.callback = callback;
    }

    public void send(String event, String json, ResultCallback callback) {
        if (event.endsWith(".assign")) {
            callback.onResult(1, "{\"error\":1001,\"message\":\"no agent online\"}");
        } else if (event.equals("rating")) {
            callback.onResult(0, "{}");
        }
    }
}
