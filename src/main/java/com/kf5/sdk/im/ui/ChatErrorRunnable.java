/*
 * Runs on the UI thread after a failed chat init request, hiding the loading indicator and showing
 * the error text as a toast.
 */
package com.kf5.sdk.im.ui;

class ChatErrorRunnable implements Runnable {
    final ChatMessageCallback parent;
    final String msg;

    ChatErrorRunnable(ChatMessageCallback parent,String msg){
        this.parent = parent;
        this.msg = msg;
    }

    @Override
    public void run() {
        parent.activity.dismissLoading();
        parent.activity.showToast(msg);
    }
}
