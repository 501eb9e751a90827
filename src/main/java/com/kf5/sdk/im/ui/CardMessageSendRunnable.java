/*
 * Sends the card message carried in the activity's launch intent; DelayedCardMessageRunnable
 * schedules this to run 200 ms later.
 */
package com.kf5.sdk.im.ui;

import android.content.Intent;

import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.IMMessageBuilder;

import java.util.Collections;

class CardMessageSendRunnable implements Runnable {
    final DelayedCardMessageRunnable parent;

    CardMessageSendRunnable(DelayedCardMessageRunnable parent){
        this.parent = parent;
    }

    @Override
    public void run() {
        //处理会话过程中卡片信息及内容
        Intent intent = parent.activity.getIntent();
        if (intent != null && intent.hasExtra("card_message_content")) {
            String content = intent.getStringExtra("card_message_content");
            IMMessage sendToServerMessage = IMMessageBuilder.buildCardMessage(content);
            parent.activity.addMessages(Collections.singletonList(sendToServerMessage));
            // Removing the extra after adding the message means the card goes out only once. A
            // later run finds no extra and does nothing.
            intent.removeExtra("card_message_content");
        }
    }
}
