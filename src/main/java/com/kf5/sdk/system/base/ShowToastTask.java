/*
 * Runnable that BaseActivity.showToast posts to the UI thread. It shows the message with
 * ToastUtil, using the activity field set in onCreate as the Context.
 */
package com.kf5.sdk.system.base;

import com.kf5.sdk.system.utils.ToastUtil;

class ShowToastTask implements Runnable {
    final BaseActivity activity;
    final String message;

    ShowToastTask(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtil.showToast(activity.activity, message);
    }
}
