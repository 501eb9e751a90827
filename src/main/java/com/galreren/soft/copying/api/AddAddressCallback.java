/*
 * Turns the add-address response into a TaskCallback result, parsing the body once as Root to
 * check the code and again as AddAddr for its data.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_3.address.AddAddr;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class AddAddressCallback implements Callback.CommonCallback<String> {
   final TaskCallback callback;

   AddAddressCallback(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(final String result) {
      Root root = ResponseUtils.parseRootOrNull(result);
      // A body that does not parse or carries a code other than "200" ends here, and the caller
      // hears neither success nor failure.
      if (root != null && "200".equals(root.getCode())) {
         AddAddr root2 = JSON.parseObject(result, AddAddr.class);
         callback.onSuccess(root2.getData());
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
