/*
 * Adapts a ViewHelper to ResponseListener, handing each response string to its handleObject
 * unchanged.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks.ResponseListener;
import com.galreren.soft.copying.ui.ViewHelper;

final class StringListenerAdapter implements ResponseListener<String> {
   final ViewHelper listener;

   StringListenerAdapter(ViewHelper listener) {
      this.listener = listener;
   }

   @Override
   public void onResponse(String obj) {
      listener.handleObject(obj);
   }
}
