/*
 * Error listener that discards every NetError, so the request's caller hears nothing when it
 * fails.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.NetError;

final class EmptyErrorListener2 implements ErrorListener {
   EmptyErrorListener2() {
   }

   @Override
   public void onError(NetError error) {
   }
}
