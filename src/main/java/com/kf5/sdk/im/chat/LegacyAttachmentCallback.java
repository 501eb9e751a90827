/*
 * Receives the result of a legacy attachment send. After logging it, passes the presenter,
 * message, status code and reply to ChatPresenter.handleLegacySendFailure for every result, status
 * 0 included.
 */
package com.kf5.sdk.im.chat;

import com.kf5.chat.client.callback.ResultCallback;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.system.utils.LogUtil;

class LegacyAttachmentCallback extends ResultCallback {
    /**
     * 旧版发送附件消息的回调
     */

    final ChatPresenter presenter;
    final IMMessage kf5IMMessage;

    LegacyAttachmentCallback(ChatPresenter presenter, IMMessage kf5IMMessage) {
        this.presenter = presenter;
        this.kf5IMMessage = kf5IMMessage;
    }

    @Override
    public void onResult(int result, String message) {
        LogUtil.log("旧版发送附件消息状态码" + result + "返回值" + message);
        ChatPresenter.handleLegacySendFailure(presenter, kf5IMMessage, result, message);
    }

}
