/*
 * Handles the after-sale submission response: unless checkResponseError flags the body, it is
 * parsed as AfterSaleRoot and its data handed on without checking the code.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.AfterSaleRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class AfterSaleCallback implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   AfterSaleCallback(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      // A flagged body ends the call with no notification.
      if (ResponseUtils.checkResponseError(result)) {
         return;
      }
      AfterSaleRoot root = JSON.parseObject(result, AfterSaleRoot.class);
      callback.onSuccess(root.getData());
   }

   @Override
   public void onError(Throwable ex, boolean isOnCallback) {
      ResponseUtils.checkResponseError(ex);
      // Failures pass a null cause, so the caller cannot tell an error from a cancellation.
      callback.onFailure(null);
   }

   @Override
   public void onCancelled(Callback.CancelledException cex) {
      ResponseUtils.checkResponseError(cex);
      callback.onFailure(null);
   }

   @Override
   public void onFinished() {

   }
}
