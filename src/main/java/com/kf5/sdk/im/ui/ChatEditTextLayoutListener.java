/*
 * Keeps the newest message in view by scrolling the chat list to the bottom whenever the input box
 * changes size, for example when it grows by a line.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.im.keyboard.widgets.EmoticonsEditText;

class ChatEditTextLayoutListener implements EmoticonsEditText.OnSizeChangedListener {
    final BaseChatActivity activity;

    ChatEditTextLayoutListener(BaseChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(int length, int height, int oldLength, int oldHeight) {
        activity.scrollToBottom();
    }
}
