/*
 * Forwards any parsable Root from the response to the caller, whatever its code; parse failures
 * are dropped without notice.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RootCallback5 implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   RootCallback5(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      Root root = ResponseUtils.parseRootOrNull(result);
      // Unlike RootCodeCallback, no "200" check is made here.
      if (root != null) {
         callback.onSuccess(root);
      }
   }

   @Override
   public void onError(Throwable ex, boolean isOnCallback) {
      // The caller is told first, with a null cause; checkResponseError runs afterwards.
      callback.onFailure(null);
      ResponseUtils.checkResponseError(ex);
   }

   @Override
   public void onCancelled(Callback.CancelledException cex) {
      // Cancellation follows the same order as onError, reporting a null cause first.
      callback.onFailure(null);
      ResponseUtils.checkResponseError(cex);
   }

   @Override
   public void onFinished() {

   }
}
