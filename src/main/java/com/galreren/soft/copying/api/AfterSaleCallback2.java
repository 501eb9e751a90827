/*
 * Handles the after-sale list response, parsing AfterSaleRoot2 and passing its data on when the
 * code is "200".
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.AfterSaleRoot2;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class AfterSaleCallback2 implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   AfterSaleCallback2(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      // Unlike AfterSaleCallback, a body flagged by checkResponseError is reported as a failure
      // with a null cause.
      if (ResponseUtils.checkResponseError(result)) {
         callback.onFailure(null);
         return;
      }
      AfterSaleRoot2 root = JSON.parseObject(result, AfterSaleRoot2.class);
      // A parsed body with another code gets no callback at all.
      if("200".equals(root.getCode())){
         callback.onSuccess(root.getData());
      }
   }

   @Override
   public void onError(Throwable ex, boolean isOnCallback) {
      ResponseUtils.checkResponseError(ex);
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
