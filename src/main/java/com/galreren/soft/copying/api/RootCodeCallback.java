/*
 * Passes the parsed Root on only when its code is "200"; errors and cancellations run
 * checkResponseError and then reach onFailure with the exception.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RootCodeCallback implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   RootCodeCallback(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      Root root = ResponseUtils.parseRootOrNull(result);
      // A null parse result or any other code ends without a callback, so the caller receives no
      // notification.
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
