/*
 * Handles the reply to an article flag toggle: on code 200 it flips the matching flag on the
 * shared Data object and then notifies the listener, so anything holding the same Data sees the
 * new value.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class FlagCallback implements Callback.CommonCallback<String> {
    final String action;
    final Data data;
    final TaskCallback listener;

    FlagCallback(String action, Data data, TaskCallback listener) {
        this.action = action;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        Root root = JSON.parseObject(result, Root.class);
        // Non-200 replies leave Data unchanged and skip the listener.
        if ("200".equals(root.getCode())){
            if ("notice".equals(action)){
                // Flipping the current value mirrors what ArtFlagApi posted: 1 becomes 0, anything
                // else becomes 1.
                data.setNotice(data.getNotice() == 1 ? 0 : 1);
            }else if ("top".equals(action)){
                data.setTop(data.getTop() == 1 ? 0 : 1);
            }else if ("elite".equals(action)){
                data.setElite(data.getElite() == 1 ? 0 : 1);
            }

            listener.onSuccess(root);
        }

        // Runs for every reply, successful ones included; a code of 510 triggers logout.
        ResponseUtils.checkResponseError(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ResponseUtils.checkResponseError(cex);
    }

    @Override
    public void onFinished() {

    }
}
