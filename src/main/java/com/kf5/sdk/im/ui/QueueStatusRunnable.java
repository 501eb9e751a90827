/*
 * Handles a queue status update. The input is first switched to agent mode. An "online" status may
 * then show the queue position, while any other status reports that no agent is online. Parse
 * errors are caught and printed, and by then agent mode is already set.
 */
package com.kf5.sdk.im.ui;

import android.text.TextUtils;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.AgentFailureType;
import com.kf5.sdk.system.utils.JsonUtil;

import org.json.JSONObject;

class QueueStatusRunnable implements Runnable {
    final KF5ChatActivity activity;
    final String json;

    QueueStatusRunnable(KF5ChatActivity activity,String json){
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            activity.inputController.setAgentMode();
            JSONObject obj = JsonUtil.parse(json);
            String type = JsonUtil.getString(obj, "status");
            if (TextUtils.equals("online", type)) {
                // A silent update changes nothing visible apart from the input mode.
                boolean isSilent = JsonUtil.getBoolean(obj, "silent");
                if (!isSilent) {
                    //显示排队人数
                    int index = JsonUtil.getInt(obj, "index");
                    // The index is shown plus one, so an index of 0 appears as position 1.
                    String str = activity.getString(R.string.kf5_update_queue_num, index + 1);
                    activity.showQueueMessage(str);
                }
            } else {
                //没有在线坐席
                activity.isAgentOnline = false;
                activity.setTitleContent(activity.getString(R.string.kf5_no_agent_online));
                activity.showAgentFailure(AgentFailureType.NO_AGENT_ONLINE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
