/*
 * Receives the chat init request result and moves both outcomes onto the UI thread: success goes
 * to ChatInitResultRunnable and failure to ChatErrorRunnable.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.system.listener.UploadListener;

class ChatMessageCallback implements UploadListener {
    final BaseChatActivity activity;

    ChatMessageCallback(BaseChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String json) {
        activity.runOnUiThread(new ChatInitResultRunnable(this, json));
    }

    @Override
    public void onFailure(final String msg) {
        activity.runOnUiThread(new ChatErrorRunnable(this,msg));
    }
}
