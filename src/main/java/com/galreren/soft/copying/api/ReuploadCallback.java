/*
 * Handles the picture re-upload response and clears CopyingApi.reuploadCallback in every outcome.
 * A "200" body is parsed with fastjson into ReuploadZz for the caller, and for data -1 a message
 * dialog is also shown. Non-200 codes and unparseable bodies end without calling the callback.
 * Errors are checked by ResponseUtils and forwarded with their cause.
 */
package com.galreren.soft.copying.api;

import android.content.ContextWrapper;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_3.ReuploadZz;
import com.galreren.soft.copying.dialog.DataTypeDialog;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ReuploadCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    ReuploadCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        // Cleared first, so uploadPic can run again even if parsing below returns early.
        CopyingApi.reuploadCallback = null;
        Root root = ResponseUtils.parseRootOrNull(json);
        if (null == root) return;

        if ("200".equals(root.getCode())) {
            // The caller is notified before any dialog is shown; the body is parsed again for the
            // data check.
            callback.onSuccess(JSON.parseObject(json, ReuploadZz.class));
            // A data value of -1 also shows the tjcg dialog. The dialog is created against the
            // current activity and reused while that activity stays current.
            if (JSON.parseObject(json, ReuploadZz.class).getData() == -1) {
                // The dialog's context is cast to ContextWrapper and its base context is compared
                // with AppConfig.currentActivity. A new DataTypeDialog is built when none exists
                // yet or the activity differs.
                if (CopyingApi.tipDialog == null || ((ContextWrapper) CopyingApi.tipDialog.getContext()).getBaseContext() != AppConfig.currentActivity)
                    CopyingApi.tipDialog = new DataTypeDialog(AppConfig.currentActivity);
                // The title and text come from the tjcg and tjcg_ string resources, and the third
                // argument is null.
                CopyingApi.tipDialog.showMessage(CopyingApp.getInstance().getResources()
                                .getString(R.string.tjcg),
                        CopyingApp.getInstance().getResources()
                                .getString(R.string.tjcg_), null);
            }
        }
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        CopyingApi.reuploadCallback = null;
        ResponseUtils.checkResponseError(throwable);
        callback.onFailure(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        CopyingApi.reuploadCallback = null;
        ResponseUtils.checkResponseError(e);
        callback.onFailure(e);
    }

    @Override
    public void onFinished() {
    }
}
