/*
 * Parses a content list response as VideoRoot and passes its data on, with no code check.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.VideoRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class VideoCallback2 implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   VideoCallback2(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      // A body flagged by checkResponseError is dropped without notifying the caller.
      if (ResponseUtils.checkResponseError(result)) {
         return;
      }
      VideoRoot root = JSON.parseObject(result, VideoRoot.class);
      callback.onSuccess(root.getData());
   }

   @Override
   public void onError(Throwable ex, boolean isOnCallback) {
      // Errors skip checkResponseError and report a null cause.
      callback.onFailure(null);
   }

   @Override
   public void onCancelled(Callback.CancelledException cex) {
      callback.onFailure(null);
   }

   @Override
   public void onFinished() {

   }
}
