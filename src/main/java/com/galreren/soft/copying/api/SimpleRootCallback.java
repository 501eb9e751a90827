/*
 * Same handling as RootCodeCallback: a Root with code "200" goes to onSuccess, and errors and
 * cancellations go through checkResponseError before onFailure with the exception.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class SimpleRootCallback implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   SimpleRootCallback(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      // parseRootOrNull yields null for a body it cannot read, which is treated like a non-"200"
      // code: no callback fires.
      Root root = ResponseUtils.parseRootOrNull(result);
      if (root != null && "200".equals(root.getCode())) {
         callback.onSuccess(root);
      }
   }

   @Override
   public void onError(Throwable ex, boolean isOnCallback) {
      ResponseUtils.checkResponseError(ex);
      callback.onFailure(ex);
   }

   @Override
   public void onCancelled(Callback.CancelledException cex) {
      ResponseUtils.checkResponseError(cex);
      callback.onFailure(cex);
   }

   @Override
   public void onFinished() {

   }
}
