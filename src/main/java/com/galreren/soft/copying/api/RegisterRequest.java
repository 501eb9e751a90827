/*
 * Request whose form body is built from four strings captured at construction, sent under the keys
 * code, phone, id and password.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.ResponseListener;

import java.util.HashMap;
import java.util.Map;

final class RegisterRequest extends BaseRequest {
   final String code;
   final String phone;
   final String userId;
   final String password;

   RegisterRequest(int method, String url, ResponseListener responseListener, ErrorListener errorListener, String code, String phone, String userId, String password) {
      super(method, url, responseListener, errorListener);
      this.code = code;
      this.phone = phone;
      this.userId = userId;
      this.password = password;
   }

   @Override
   protected Map<String, String> getParams() {
      // A fresh map on each call, so changes a caller makes to it do not reach later calls;
      // HashMap accepts null values, so null fields are stored rather than rejected here.
      Map<String, String> params = new HashMap();
      params.put("code", code);
      params.put("phone", phone);
      params.put("id", userId);
      params.put("password", password);
      return params;
   }
}
