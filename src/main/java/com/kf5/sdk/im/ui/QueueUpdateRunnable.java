/*
 * Refreshes the queue notice. The title switches to the waiting text before parsing, and the
 * message then shows either a generic wait or a numbered position.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.R;
import com.kf5.sdk.system.utils.JsonUtil;

import org.json.JSONObject;

class QueueUpdateRunnable implements Runnable {
    final KF5ChatActivity activity;
    final String json;

    QueueUpdateRunnable(KF5ChatActivity activity,String json){
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {

            activity.setTitleContent(activity.getString(R.string.kf5_queue_waiting));
            JSONObject json = JsonUtil.parse(this.json);

            int index = JsonUtil.getInt(json, "index");
            String queueTips = "";
            // An index of 0 or below gets the unnumbered text, while an index of 2 shows position
            // 3.
            if (index <= 0) {
                queueTips = activity.getString(R.string.kf5_update_queue);
            } else {
                queueTips = activity.getString(R.string.kf5_update_queue_num, index + 1);
            }
            activity.showQueueMessage(queueTips);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
