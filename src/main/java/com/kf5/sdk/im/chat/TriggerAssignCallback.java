/*
 * Handles the server reply to a trigger-based agent assignment the same way the ordinary
 * assignment callback does. Status 0 passes the raw reply to onAgentMessage; anything else shows
 * an error text and reports NO_AGENT_ONLINE.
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
 * 触发器分配客服的回调
 */
class TriggerAssignCallback extends ResultCallback {

    final ChatPresenter presenter;

    TriggerAssignCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int raw, String response) {
        try {
            JSONObject json = JsonUtil.parseObject(response);
            LogUtil.log("触发器分配客服收到了客服的信息" + json.toString() + "====" + raw);
            if (raw != 0) {
                String errorMsg = json.getString("message");
                if (json.has("error")) {
                    int errorCode = json.getInt("error");
                    if (errorCode == 1001) {
                        errorMsg = presenter.getView().getContext().getString(R.string.kf5_no_agent_online);
                    }
                }
                // Every nonzero status reaches both view calls whatever error code came back, so
                // the failure type is NO_AGENT_ONLINE even when the code is not 1001.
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
