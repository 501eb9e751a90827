/*
 * Applies the server's agent and settings reply to the chat screen. It stores the rating level
 * count, caches a real agent, sets the shared robot flag, opens the channel and syncs messages,
 * and then picks the title and input mode. There are three cases: an assigned agent (robot or
 * human), a queue position, or no state at all, where a stored chat setting decides between
 * queuing now and letting the visitor write first. Any failure is caught and printed, so the steps
 * already done stay applied.
 */
package com.kf5.sdk.im.ui;

import android.text.TextUtils;

import com.kf5.sdk.R;
import com.kf5.sdk.im.db.MessageStore;
import com.kf5.sdk.im.entity.Agent;
import com.kf5.sdk.im.helper.ChatSettingsHelper;
import com.kf5.sdk.im.chat.ChatPresenter;
import com.kf5.sdk.system.utils.GsonManager;
import com.kf5.sdk.system.utils.JsonUtil;
import com.kf5.sdk.system.utils.LogUtil;

import org.json.JSONObject;

class AgentInfoRunnable implements Runnable {
    final KF5ChatActivity activity;
    final String json;

    AgentInfoRunnable(KF5ChatActivity activity,String json){
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // A null reply leaves the screen untouched.
            if (json != null) {
                JSONObject json = JsonUtil.parse(this.json);

                JSONObject agentJson = JsonUtil.getJSONObject(json, "agent");
                JSONObject settingJson = JsonUtil.getJSONObject(json, "setting");
                activity.rateLevelCount = JsonUtil.getInt(settingJson, "rate_level_count");
                Agent agent = null;
                if (agentJson != null && agentJson.length() > 0) {
                    //有客服模式，保存客服信息
                    agent = GsonManager.getInstance().parseAgent(agentJson.toString());
                    // Only agents with a positive id are saved, but a parsed agent with id 0 still
                    // drives the title and mode below.
                    if (agent.getId() > 0) {
                        MessageStore.saveAgent(activity, agent);
                    }
                }
                boolean enableRobot = JsonUtil.getBoolean(settingJson, "enable_robot");
                // canUseRobot is filled from the init reply in ChatInitResultRunnable, so the
                // robot is enabled only when both that flag and enable_robot are true.
                // AgentStatusRunnable and CancelQueueRunnable later read this static flag.
                BaseChatActivity.robotEnabled = activity.canUseRobot && enableRobot;
                // The allocating title is a placeholder that each branch below overwrites, except
                // the startQueue branch, where this method sets no other title.
                activity.setTitleContent(activity.getString(R.string.kf5_allocating));
                // Any queue notice from an earlier state is cleared before the channel is opened
                // and messages are synced.
                activity.removeQueueMessage();
                ((ChatPresenter) activity.presenter).createChannel();
                ((ChatPresenter) activity.presenter).syncMessages();
                if (agent != null) {
                    //判断客服Role
                    if (TextUtils.equals("robot", agent.getRole())) {
                        LogUtil.log("机器人状态");
                        activity.isAgentOnline = false;
                        activity.setTitleContent(agent.getDisplayName());
                        activity.inputController.setRobotMode();
                    } else {
                        LogUtil.log("人工客服聊天");
                        activity.isAgentOnline = true;
                        activity.setTitleContent(agent.getDisplayName());
                        activity.inputController.setAgentMode();
                    }
                } else {
                    activity.isAgentOnline = false;
                    int queueIndex = JsonUtil.getInt(json, "queue_index");
                    // Any queue_index of 0 or more means the visitor is waiting. When the count is
                    // shown it is used as is, so a value of 3 produces the numbered message with
                    // 3.
                    if (queueIndex > -1) {
                        //排队
                        LogUtil.log("排队中。。。。。");
                        boolean visitorQueueNotify = JsonUtil.getBoolean(settingJson, "visitor_queue_notify");
                        activity.setTitleContent(activity.getString(R.string.kf5_queue_waiting));
                        if (visitorQueueNotify) {
                            //显示排队人数
                            String queueNum = activity.getString(R.string.kf5_update_queue_num, queueIndex);
                            activity.showQueueMessage(queueNum);
                        } else {
                            activity.showQueueMessage(activity.getString(R.string.kf5_update_queue));
                        }
                        activity.inputController.setAgentMode();
                    } else {
                        // With no agent and no queue, the stored setting decides: false starts
                        // queuing at once, and true lets the visitor send a first message before
                        // queuing.
                        boolean enableSendMessage = ChatSettingsHelper.isSendMessageFirst(activity.context);
                        if (!enableSendMessage) {
                            //无状态之先排队再发消息
                            LogUtil.log("无状态之先排队再发消息");
                            activity.startQueue();
                            activity.inputController.setAgentMode();
                        } else {
                            activity.setTitleContent(activity.getString(R.string.kf5_chat));
                            activity.inputController.setMessageFirstMode();
                            LogUtil.log("无状态之先发消息再排队");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
