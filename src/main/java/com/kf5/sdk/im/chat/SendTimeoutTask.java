/*
 * Timer task that marks one pending message as failed when it fires. It sets the in-memory status,
 * asks the view to redraw, then stores FAILED for the record keyed by the message's timestamp.
 */
package com.kf5.sdk.im.chat;

import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Status;

import java.util.TimerTask;

/**
 * 消息发送超时定时器
 */
class SendTimeoutTask extends TimerTask {

    final ChatPresenter presenter;
    final IMMessage kf5IMMessage;

    SendTimeoutTask(ChatPresenter presenter, IMMessage kf5IMMessage) {
        this.presenter = presenter;
        this.kf5IMMessage = kf5IMMessage;
    }

    @Override
    public void run() {
        this.kf5IMMessage.setStatus(Status.FAILED);
        presenter.getView().notifyMessageChanged();
        com.kf5.sdk.im.db.MessageStore.updateStatus(
                presenter.getView().getContext(),
                Status.FAILED,
                this.kf5IMMessage.getTimeStamp()
        );
    }

}
