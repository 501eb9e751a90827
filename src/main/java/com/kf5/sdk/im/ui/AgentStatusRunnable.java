/*
 * Updates the title and input mode after an agent assignment result. A real agent sets its own
 * name and either robot or agent mode; otherwise the shared robot flag picks the fallback.
 */
package com.kf5.sdk.im.ui;

import android.text.TextUtils;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.Agent;

class AgentStatusRunnable implements Runnable {
    final KF5ChatActivity activity;
    final Agent agent;

    AgentStatusRunnable(KF5ChatActivity activity,Agent agent){
        this.activity = activity;
        this.agent = agent;
    }

    @Override
    public void run() {
        // The queue notice is removed in every case before the new state is shown.
        activity.removeQueueMessage();
        // A null agent, or an agent with an id of 0 or below, counts as no assignment.
        if (agent != null && agent.getId() > 0) {
            // 有分配到客服
            activity.setTitleContent(agent.getDisplayName());
            if (TextUtils.equals("robot", agent.getRole())) {
                activity.isAgentOnline = false;
                activity.inputController.setRobotMode();
            } else {
                activity.isAgentOnline = true;
                activity.inputController.setAgentMode();
            }
        } else {
            activity.isAgentOnline = false;
            //未分配到客服,根据机器人是否可用切换状态
            if (BaseChatActivity.robotEnabled) {
                // An empty robot name falls back to the generic chat title.
                activity.setTitleContent(TextUtils.isEmpty(activity.robotName) ? activity.getString(R.string.kf5_chat) : activity.robotName);
                activity.inputController.setRobotMode();
            } else {
                activity.setTitleContent(activity.getString(R.string.kf5_chat));
                activity.inputController.setAgentMode();
            }
        }
    }
}
