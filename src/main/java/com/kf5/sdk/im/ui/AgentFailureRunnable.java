/*
 * Shows an agent failure on the chat activity when run, passing on the failure type captured at
 * construction to showAgentFailure.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.im.entity.AgentFailureType;

class AgentFailureRunnable implements Runnable {
    final KF5ChatActivity activity;
    final AgentFailureType failureType;

    AgentFailureRunnable(KF5ChatActivity activity,AgentFailureType failureType){
        this.activity = activity;
        this.failureType = failureType;
    }

    @Override
    public void run() {
        activity.showAgentFailure(failureType);
    }
}
