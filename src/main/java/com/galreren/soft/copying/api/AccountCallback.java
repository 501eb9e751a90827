/*
 * Turns the checkout response into an Account for the caller's TaskCallback. Transport errors and
 * cancellations go through ResponseUtils.checkResponseError and are then passed on as failures
 * with their cause.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_3.Account;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class AccountCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    AccountCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        // When parseRootOrNull yields null, the method returns without calling back, so the caller
        // gets neither success nor failure.
        Root root = ResponseUtils.parseRootOrNull(json);
        if (null == root) return;
        Gson gson = new Gson();
        // The same JSON is parsed a second time into Account, and any response code that parses is
        // handed on as success.
        Account account = gson.fromJson(json, Account.class);
        callback.onSuccess(account);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        ResponseUtils.checkResponseError(throwable);
        callback.onFailure(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        ResponseUtils.checkResponseError(e);
        callback.onFailure(e);
    }

    @Override
    public void onFinished() {
    }
}
