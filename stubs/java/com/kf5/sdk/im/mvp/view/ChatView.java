// Stands in for the kf5 SDK's chat view contract (com.kf5.sdk.im.mvp.view.ChatView): what the presenter and its callbacks call on the chat screen.
package com.kf5.sdk.im.mvp.view;

import android.content.Context;

import com.kf5.sdk.im.entity.AgentFailureType;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.system.mvp.view.BaseView;

import java.util.List;

public interface ChatView extends BaseView {
    Context getContext();

    void addMessages(List<IMMessage> messages);

    void showAgentError(String message);

    void onAgentFailure(AgentFailureType type);

    void onAgentMessage(int raw, String json);

    void onInitInfo(String json);

    void onServiceReady();

    void notifyMessageChanged();
}
