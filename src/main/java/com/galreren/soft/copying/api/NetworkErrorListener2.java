/*
 * Error listener that shows a fixed network-error toast for every NetError, without inspecting the
 * error itself.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.NetError;
import com.galreren.soft.copying.ui.ToastUtil;

final class NetworkErrorListener2 implements ErrorListener {
   NetworkErrorListener2() {
   }

   @Override
   public void onError(NetError error) {
      ToastUtil.showToast("网络异常");
   }
}
