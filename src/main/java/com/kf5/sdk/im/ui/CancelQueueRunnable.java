/*
 * Shows the outcome of a queue cancel request. A resultCode of 0 means success, and any other
 * value shows a failure title.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.R;

class CancelQueueRunnable implements Runnable {
    final KF5ChatActivity activity;
    final int resultCode;

    CancelQueueRunnable(KF5ChatActivity activity,int resultCode){
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        //取消排队
        if (resultCode == 0) {//取消成功
            activity.removeQueueMessage();
            // On success with the robot enabled, the robot takes over. Without the robot only the
            // title changes and the input mode is kept.
            if (BaseChatActivity.robotEnabled) {
                activity.setTitleContent(activity.robotName);
                activity.inputController.setRobotMode();
            } else {
                activity.setTitleContent(activity.getString(R.string.kf5_chat));
            }
        } else {//取消失败
            activity.setTitleContent(activity.getString(R.string.kf5_cancel_queue_failed));
        }
    }
}
