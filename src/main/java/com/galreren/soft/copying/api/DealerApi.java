package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.g;
import org.xutils.c;

/**
 * Every request reads the token from CopyingApp.getUserData(), so user data must be loaded first.
 */
public class DealerApi {
   public static void loadDealers(int type, int dealerId, int page, TaskCallback callback) {
      g get = new g();
      // type 1 picks the money log URL and any other value the delay money URL. type is also
      // passed to RecordCallback.
      if (type == 1) {
         get.b(ApiUrls.dealerMoneyLogUrl);
      } else {
         get.b(ApiUrls.delayMoneyUrl);
      }
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("dealerId", dealerId + "");
      get.b("p", page + "");
      c.d().a(get, new RecordCallback(type, callback));
   }

   public static void loadDealerPage(int dealerId, int page, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.pushLogUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("dealerId", dealerId + "");
      get.b("p", page + "");
      c.d().a(get, new TgRootCallback(callback));
   }

   /**
    * dealerId comes before type here, the reverse of loadDealers.
    */
   public static void loadDealersByType(int dealerId, int type, int page, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.rankingUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("dealerId", dealerId + "");
      get.b("type", type + "");
      c.d().a(get, new RankCallback(callback));
   }

   public static void loadBankInfo(TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.drawMoneyUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      c.d().a(get, new RootDCallback(callback));
   }

   /**
    * id is sent as "dealerId" and the card number as "accounts".
    */
   public static void bindBankCard(int id, String bankName, String bankAddress, String userName, String card, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.addDrawMoneyUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("dealerId", id + "");
      get.b("bankName", bankName);
      get.b("userName", userName);
      get.b("bankAddress", bankAddress);
      get.b("accounts", card);
      c.d().a(get, new RootCallback6(callback));
   }

   /**
    * Token-only request; BankCardCallback handles the response.
    */
   public static void loadBankCards(TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.drawMoneyListUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      c.d().a(get, new BankCardCallback(callback));
   }

   /**
    * Sends id with the token; RootCheckCallback handles the response.
    */
   public static void loadDealerById(int id, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.delDrawMoneyUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("id", id + "");
      c.d().a(get, new RootCheckCallback(callback));
   }

   public static void withdraw(String dealerId, String bankCard, int money, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.submitDrawMoneyUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("bankId", money + "");
      get.b("money", dealerId);
      get.b("password", bankCard);
      c.d().a(get, new RootCallback(callback));
   }
}
