package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_2.force.Data;
import com.galreren.soft.copying.bean_2.force.Force;

import org.xutils.common.Callback;

/**
 * Stores the parsed permission data into ForceApi.forceData.
 */
final class ForceCallback implements Callback.CommonCallback<String> {

    ForceCallback() {
    }

    @Override
    public void onSuccess(String result) {
        Force force = JSON.parseObject(result, Force.class);
        // Data is replaced only when the code is "200" and the payload is non-null; a successful
        // reply with null data keeps the old value.
        if ("200".equals(force.getCode())) {
            Data einternal = force.getData();
            if (einternal != null) {
                ForceApi.forceData = einternal;
            }
        }
        // The error check runs on every reply that arrives, including those with code 200, and
        // only after the data has been stored.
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
