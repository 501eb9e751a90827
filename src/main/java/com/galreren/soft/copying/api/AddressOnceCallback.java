/*
 * Completes a fetchAddressOnce request, clearing AddressApi.pendingCallback on every outcome so
 * the next call is accepted, and forwarding a Root whose code is "200".
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class AddressOnceCallback implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   AddressOnceCallback(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      // Cleared before parsing, so a body that fails to parse still frees the slot; onFinished
      // clears it again.
      AddressApi.pendingCallback = null;
      Root root = ResponseUtils.parseRootOrNull(result);
      // Other codes or unparsable bodies reach the caller as nothing.
      if (root != null && "200".equals(root.getCode())) {
         callback.onSuccess(root);
      }
   }

   @Override
   public void onError(Throwable ex, boolean isOnCallback) {
      AddressApi.pendingCallback = null;
      ResponseUtils.checkResponseError(ex);
      callback.onFailure(ex);
   }

   @Override
   public void onCancelled(Callback.CancelledException cex) {
      AddressApi.pendingCallback = null;
      ResponseUtils.checkResponseError(cex);
      callback.onFailure(cex);
   }

   @Override
   public void onFinished() {
      AddressApi.pendingCallback = null;
   }
}
