/*
 * Turns the chat server's reply to an agent-assignment request into calls on the presenter's view.
 * Status 0 forwards the raw reply to onAgentMessage. Any other status shows an error text and
 * reports NO_AGENT_ONLINE.
 */
package com.kf5.sdk.im.chat;

import com.kf5.chat.client.callback.ResultCallback;
import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.AgentFailureType;
import com.kf5.sdk.system.utils.JsonUtil;
import com.kf5.sdk.system.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分配客服请求的回调
 */
class AgentMessageCallback extends ResultCallback {
    final ChatPresenter presenter;

    AgentMessageCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int raw, String response) {
        try {
            JSONObject json = JsonUtil.parseObject(response);
            LogUtil.log("收到了客服的信息" + json.toString() + "====" + raw);
            if (raw != 0) {
                // A missing "message" key throws JSONException, which is caught below, so in that
                // case the view hears nothing.
                String errorMsg = json.getString("message");
                if (json.has("error")) {
                    int errorCode = json.getInt("error");
                    // Code 1001 replaces the server text with the localized no-agent string; other
                    // codes keep the server's message.
                    if (errorCode == 1001) {
                        errorMsg = presenter.getView().getContext().getString(R.string.kf5_no_agent_online);
                    }
                }
                presenter.getView().showAgentError(errorMsg);
                presenter.getView().onAgentFailure(AgentFailureType.NO_AGENT_ONLINE);
            } else {
                presenter.getView().onAgentMessage(raw, response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
