/*
 * Reads the chat init reply on the UI thread. A chat_url is stored and the presenter connects;
 * otherwise loading is hidden and either the server message or a generic error is shown.
 * Afterwards it copies the agent ids, force, work-time and robot permission, question options, and
 * robot category and forum ids onto the activity for later steps such as AgentInfoRunnable.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.R;
import com.kf5.sdk.im.chat.ChatPresenter;
import com.kf5.sdk.system.utils.AppConfig;
import com.kf5.sdk.system.utils.GsonManager;
import com.kf5.sdk.system.utils.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class ChatInitResultRunnable implements Runnable {
    final ChatMessageCallback parent;
    final String json;

    ChatInitResultRunnable(ChatMessageCallback parent,String json){
        this.parent = parent;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // Invalid JSON throws here and falls to the catch, which hides loading and shows the
            // exception message as a toast.
            JSONObject json = new JSONObject(this.json);
            if (json.has("chat_url")) {
                // chat_url takes priority over message when both keys are present.
                String chatUrl = json.getString("chat_url");
                AppConfig.setChatUrl(chatUrl);
                ((ChatPresenter) parent.activity.presenter).connect();
            } else if (json.has("message")) {
                parent.activity.dismissLoading();
                parent.activity.showToast(json.getString("message"));
            } else {
                //未知错误
                parent.activity.dismissLoading();
                parent.activity.showToast(parent.activity.getString(R.string.kf5_unknown_error));
            }
            //客服ID
            parent.activity.agentIds = JsonUtil.getString(json, "agent_ids");
            parent.activity.force = JsonUtil.getInt(json, "force");
            //是否在工作时间
            if (JsonUtil.has(json, "im_servicetime")){
                JSONObject servicetimeJson = JsonUtil.getJSONObject(json, "im_servicetime");
                parent.activity.inWorkTime = JsonUtil.getBoolean(servicetimeJson, "in_work_time");
                parent.activity.canUseRobot = JsonUtil.getBoolean(servicetimeJson, "can_use_robot");
            }
            if (JsonUtil.has(json, "assign_question")){
                JSONObject assignQuestJson = JsonUtil.getJSONObject(json, "assign_question");
                parent.activity.assignQuestionEnabled = JsonUtil.getBoolean(assignQuestJson, "enabled");
                JSONArray questionArray = JsonUtil.getJSONArray(assignQuestJson, "options");
                if (questionArray !=null){
                    // Options are appended, so a second init reply adds to the existing list
                    // rather than replacing it.
                    parent.activity.assignQuestionOptions.addAll(GsonManager.getInstance().parseQuestionOptions(questionArray));
                }
            }
            if (JsonUtil.has(json, "robot")){
                JSONObject robotJson = JsonUtil.getJSONObject(json, "robot");
                parent.activity.robotCategoryIds = JsonUtil.getJSONArray(robotJson, "category_ids");
                parent.activity.robotForumIds = JsonUtil.getJSONArray(robotJson, "forum_ids");
            }
        } catch (Exception e) {
            e.printStackTrace();
            parent.activity.dismissLoading();
            parent.activity.showToast(e.getMessage());
        }
    }
}
