/*
 * Handles the response of OssUploader.uploadVideo. Errors and cancellations call onFailure(null)
 * and then show the net_err toast through ToastUtil. A body calls onSuccess(null) only when it
 * parses as a Root with code "200"; otherwise nothing is reported.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Video Upload Callback.
 */
final class VideoCallback implements Callback.CommonCallback<String> {

    final TaskCallback callback;

    VideoCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        callback.onFailure(null);
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.net_err));
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        callback.onFailure(null);
        ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.net_err));
    }

    @Override
    public void onSuccess(String sth) {
        Root root = ResponseUtils.parseRootOrNull(sth);
        if (root != null && "200".equals(root.getCode())) {
            callback.onSuccess(null);
        }
    }

}
