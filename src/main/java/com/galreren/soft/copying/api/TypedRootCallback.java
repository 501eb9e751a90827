/*
 * Parses a member-order response twice. It first parses a Root to check the code; for code "200"
 * it parses again as Root_d when type is 1, or as WxRoot otherwise, and hands that object's data
 * to onSuccess. Errors and cancellations only go to checkResponseError, so the caller's callback
 * hears nothing on failure or on any non-200 code.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.Root_d;
import com.galreren.soft.copying.bean_3.WxRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Callback for handling Root with type.
 * <p/>
 * [1 - Root_d ,   otherwise - WxRoot ]
 */
class TypedRootCallback implements Callback.CommonCallback<String> {

    final int type;
    final TaskCallback callback;

    TypedRootCallback(int type, TaskCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String sth) {
        Root _root = ResponseUtils.parseRootOrNull(sth);
        if (_root != null && "200".equals(_root.getCode())) {
            // type comes from fetchMemberByType; for example, type 2 parses the same body as
            // WxRoot.
            if (type==1) {
                Root_d root_d = JSON.parseObject(sth, Root_d.class);
                callback.onSuccess(root_d.getData());
            } else {
                WxRoot root_wx= JSON.parseObject(sth, WxRoot.class);
                callback.onSuccess(root_wx.getData());
            }
        }
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        ResponseUtils.checkResponseError(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        ResponseUtils.checkResponseError(e);
    }

    @Override
    public void onFinished() {

    }
}
