/*
 * Request carrying one form parameter, code, set at construction; AccountApi2.verifyCode passes
 * its userId argument as that code.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.ResponseListener;

import java.util.HashMap;
import java.util.Map;

final class VerifyCodeRequest extends BaseRequest {
   final String code;

   VerifyCodeRequest(int method, String url, ResponseListener responseListener, ErrorListener errorListener, String code) {
      super(method, url, responseListener, errorListener);
      this.code = code;

   }

   @Override
   protected Map<String, String> getParams() {
      // A new map per call with the single entry code.
      Map<String, String> params = new HashMap();
      params.put("code", code);
      return params;
   }
}
