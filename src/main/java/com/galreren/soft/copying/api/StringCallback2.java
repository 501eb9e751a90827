/*
 * Hands the caller the raw response string on success, and the exception itself on error or
 * cancellation, all through onSuccess.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class StringCallback2 implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   StringCallback2(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      // No parsing or code check is done, so callers must inspect the argument's type.
      callback.onSuccess(result);
   }

   @Override
   public void onError(Throwable ex, boolean isOnCallback) {
      callback.onSuccess(ex);
   }

   @Override
   public void onCancelled(Callback.CancelledException cex) {
      callback.onSuccess(cex);
   }

   @Override
   public void onFinished() {

   }
}
