/*
 * Sends account requests: registration and code verification go through the shared request queue
 * with custom request classes, while the invite-code check posts through xUtils.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks.ResponseListener;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ViewHelper;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AccountApi2 {
   public static void registerAccount(String inviteCode, String phone, String openid, String userId, ResponseListener<String> listener) {
      // Errors are discarded by EmptyErrorListener2, so the listener hears only successful
      // responses.
      RequestQueueHolder.getQueue().add(new RegisterRequest(1, ApiUrls.wechatBindUrl, listener, new EmptyErrorListener2(), openid, phone, userId, inviteCode));
   }

   public static void verifyCode(String userId, ViewHelper viewHelper) {
      // The response string goes to viewHelper.handleObject; a network error only shows a toast.
      RequestQueueHolder.getQueue().add(new VerifyCodeRequest(1, ApiUrls.wechatLoginUrl, new StringListenerAdapter(viewHelper), new NetworkErrorListener2(), userId));
   }

   public static void checkInviteCode(String inviteCode, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.bindInMallUrl);
      // Requires logged-in user data for the token; RootCallback5 passes any parsable Root on
      // regardless of its code.
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("code", inviteCode);
      x.http().post(get, new RootCallback5(callback));
   }
}
