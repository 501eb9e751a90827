/*
 * Logs the server's reply to the personal-info initialization and passes only the response text to
 * the view's onInitInfo; the status code is not forwarded.
 */
package com.kf5.sdk.im.chat;

import com.kf5.chat.client.callback.ResultCallback;
import com.kf5.sdk.system.utils.LogUtil;

/**
 * 初始化个人信息的回调
 */
class InitInfoCallback extends ResultCallback {

    final ChatPresenter presenter;

    InitInfoCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     *
     * @param raw 服务器返回状态
     * @param response 服务器返回值
     */
    @Override
    public void onResult(int raw, String response) {
        LogUtil.log("初始化个人信息状态值" + raw + "=====返回值====" + response);
        presenter.getView().onInitInfo(response);
    }

}
