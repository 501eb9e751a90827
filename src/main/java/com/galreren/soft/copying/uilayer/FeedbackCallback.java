/*
 * Handles the result of a feedback upload for SubmitFeedbackTask: it closes the progress dialog
 * and shows either the server's message or a network error toast.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;

import org.xutils.common.Callback;

/**
 * 反馈提交回调
 */
class FeedbackCallback implements Callback.CommonCallback<String> {
    final FeedbackActivity.SubmitFeedbackTask owner;

    FeedbackCallback(FeedbackActivity.SubmitFeedbackTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // Once owner.activity is null nothing happens, not even closing the dialog.
        if (owner.activity != null) {
            Root root = ResponseUtils.parseRootOrNull(result);
            owner.dialog.dismiss();
            // Only code 200 closes the feedback screen, while any reply that parses still shows
            // its message. A reply that cannot be parsed closes the dialog but shows no toast.
            if (root != null && "200".equals(root.getCode())) {
                owner.activity.finish();
            }
            if (root != null) {
                ToastUtil.showToast(root.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (owner.activity != null) {
            owner.dialog.dismiss();
            ToastUtil.showToast(CopyingApp.getInstance().getResources().getString(R.string.net_err));
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        // A cancelled request is handled the same way as an error.
        if (owner.activity != null) {
            owner.dialog.dismiss();
            ToastUtil.showToast(CopyingApp.getInstance().getResources().getString(R.string.net_err));
        }
    }

    @Override
    public void onFinished() {
    }
}
