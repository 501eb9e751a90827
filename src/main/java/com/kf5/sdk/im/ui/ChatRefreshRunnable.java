/*
 * Redraws the chat list from its adapter and then scrolls to the last message, so new items come
 * into view.
 */
package com.kf5.sdk.im.ui;

class ChatRefreshRunnable implements Runnable {
    final BaseChatActivity activity;

    ChatRefreshRunnable(BaseChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.chatAdapter.notifyDataSetChanged();
        activity.scrollToBottom();
    }
}
