/*
 * Delivers the address list response: the body is parsed as AddressHome and its data reaches the
 * caller only when the code is "200".
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.AddressHome;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class AddressHomeCallback implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   AddressHomeCallback(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      // When checkResponseError flags the body, the caller is not notified at all.
      if (ResponseUtils.checkResponseError(result)) {
         return;
      }
      AddressHome root = JSON.parseObject(result, AddressHome.class);
      // Any other code is dropped silently, with no onFailure call.
      if ("200".equals(root.getCode())) {
         callback.onSuccess(root.getData());
      }
   }

   @Override
   public void onError(Throwable ex, boolean isOnCallback) {
      // checkResponseError runs before the caller is told. Unlike VideoCallback2, the real exception is
      // passed on.
      ResponseUtils.checkResponseError(ex);
      callback.onFailure(ex);
   }

   @Override
   public void onCancelled(Callback.CancelledException cex) {
      // Cancellation is handled like an error, passing the exception on.
      ResponseUtils.checkResponseError(cex);
      callback.onFailure(cex);
   }

   @Override
   public void onFinished() {

   }
}
