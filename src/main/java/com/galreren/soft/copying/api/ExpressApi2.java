package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.g;
import org.xutils.c;

public class ExpressApi2 {
   /**
    * Sends the after-sale form with the token; AfterSaleCallback handles the response.
    */
   public static void submitExpress(String expressName, String expressNum, String type, String userName, String phone, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.addAftersaleUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("expressName", expressName);
      get.b("expressNum", expressNum);
      get.b("type", type);
      get.b("num", userName);
      get.b("content", phone);
      c.d().a(get, new AfterSaleCallback(callback));
   }

   public static void loadAfterSales(boolean isBlind, int page, TaskCallback callback) {
      g request = new g();
      request.b(ApiUrls.aftersaleListUrl);
      request.b("token", CopyingApp.getUserData().getToken());
      // The page is sent as given, with no lower bound checked.
      request.b("p", page + "");
      // isBlind true is sent as type 0 and false as 1.
      request.b("type", (isBlind ? 0 : 1) + "");
      c.d().a(request, new AfterSaleCallback2(callback));
   }
}
