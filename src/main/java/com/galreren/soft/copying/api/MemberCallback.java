/*
 * Parses a member-info response into MemberRoot and passes its data to onSuccess only when
 * checkResponseError lets the body through and the code is "200". Errors and cancellations are
 * reported to ResponseUtils and then to onFailure with null, so the caller gets no throwable.
 * Other codes produce no callback at all.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.MemberRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Callback for handling get MemberData.
 */
class MemberCallback implements Callback.CommonCallback<String> {

    final TaskCallback callback;

    MemberCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        ResponseUtils.checkResponseError(throwable);
        callback.onFailure(null);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        ResponseUtils.checkResponseError(e);
        callback.onFailure(null);
    }

    @Override
    public void onSuccess(String sth) {
        if (!ResponseUtils.checkResponseError(sth)) {
            MemberRoot memberRoot = JSON.parseObject(sth, MemberRoot.class);
            if ("200".equals(memberRoot.getCode()))
                callback.onSuccess(memberRoot.getData());
        }
    }
}
