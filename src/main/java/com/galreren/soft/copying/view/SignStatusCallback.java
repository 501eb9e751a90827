/*
 * Handles the profile response requested by MineFragment.requestSignStatus. It parses the body
 * into Root, toasts the outcome if showResult is set, and sets the sign status text by whether the
 * code equals "200". For any other code, unless noRetry is set, the code goes to the current
 * BaseActivity's permission handler with retry and error callbacks. Parse failures are swallowed.
 */
package com.galreren.soft.copying.view;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.TaskCallback;

class SignStatusCallback extends TaskCallback {
    private final MineFragment owner;
    private final boolean showResult;
    private final boolean noRetry;

    SignStatusCallback(MineFragment owner, boolean showResult, boolean noRetry) {
        this.owner = owner;
        this.showResult = showResult;
        this.noRetry = noRetry;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            Root root = JSON.parseObject((String) result, Root.class);
            if (showResult) {
                // On success the toast shows a fixed string resource; otherwise it repeats the
                // server's message.
                String msg = root.ok()
                        ? owner.getResources().getString(R.string.hasCheckedNotEdited)
                        : root.getMsg();
                ToastUtil.showToast(msg);
            }
            if ("200".equals(root.getCode())) {
                owner.signStatusView.setText(R.string.hasChecked);
            } else {
                owner.signStatusView.setText(R.string.nothasChecked);
                if (noRetry) {
                    return;
                }
                BaseActivity activity = BaseActivity.currentInstance;
                activity.permissionHandler.handleResultCode(new RetryCallback2(this), activity, root.getCode(), new ErrorCallback(this));
            }
        } catch (Exception e) {
        }
    }
}
