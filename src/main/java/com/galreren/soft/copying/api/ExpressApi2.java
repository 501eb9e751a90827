/*
 * Posts after-sale requests through xUtils with the user's token: submitExpress sends express
 * details and reports via AfterSaleCallback, while loadAfterSales pages through records via
 * AfterSaleCallback2.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ExpressApi2 {
   public static void submitExpress(String expressName, String expressNum, String type, String userName, String phone, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.addAftersaleUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("expressName", expressName);
      get.addBodyParameter("expressNum", expressNum);
      get.addBodyParameter("type", type);
      get.addBodyParameter("num", userName);
      get.addBodyParameter("content", phone);
      x.http().post(get, new AfterSaleCallback(callback));
   }

   public static void loadAfterSales(boolean isBlind, int page, TaskCallback callback) {
      RequestParams request = new RequestParams();
      request.setUri(ApiUrls.aftersaleListUrl);
      request.addBodyParameter("token", CopyingApp.getUserData().getToken());
      // The page goes out as field p in decimal.
      request.addBodyParameter("p", page + "");
      // isBlind maps to type 0 when true and 1 when false, so a blind request sends type=0.
      request.addBodyParameter("type", (isBlind ? 0 : 1) + "");
      x.http().post(request, new AfterSaleCallback2(callback));
   }
}
