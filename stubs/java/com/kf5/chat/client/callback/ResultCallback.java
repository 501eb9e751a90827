// Stands in for the kf5 chat client's answer callback (com.kf5.chat.client.callback.ResultCallback).
package com.kf5.chat.client.callback;

public abstract class ResultCallback {
    public abstract void onResult(int raw, String response);
}
