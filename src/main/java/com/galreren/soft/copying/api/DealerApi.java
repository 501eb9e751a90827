/*
 * Builds dealer account requests: money logs, push logs, rankings, bank card binding and listing,
 * and withdrawal. Each method posts form fields through xUtils with the logged-in user's token and
 * hands the reply to a callback class specific to that request, so callers receive whatever those
 * classes deliver.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class DealerApi {
   public static void loadDealers(int type, int dealerId, int page, TaskCallback callback) {
      RequestParams get = new RequestParams();
      // Only type 1 selects the money log endpoint; any other value, including 0 or negatives,
      // selects delayMoneyUrl.
      if (type == 1) {
         get.setUri(ApiUrls.dealerMoneyLogUrl);
      } else {
         get.setUri(ApiUrls.delayMoneyUrl);
      }
      // getUserData() is dereferenced directly, so all methods here need a logged-in user.
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("dealerId", dealerId + "");
      // The page number goes in field p as a decimal string, e.g. page 2 sends "2".
      get.addBodyParameter("p", page + "");
      // type is passed on as well, so RecordCallback receives the same selector that chose the
      // endpoint.
      x.http().post(get, new RecordCallback(type, callback));
   }

   public static void loadDealerPage(int dealerId, int page, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.pushLogUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("dealerId", dealerId + "");
      get.addBodyParameter("p", page + "");
      x.http().post(get, new TgRootCallback(callback));
   }

   public static void loadDealersByType(int dealerId, int type, int page, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.rankingUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("dealerId", dealerId + "");
      // Here type is a form field, not an endpoint selector as in loadDealers.
      get.addBodyParameter("type", type + "");
      x.http().post(get, new RankCallback(callback));
   }

   public static void loadBankInfo(TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.drawMoneyUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      // No field besides the token is sent.
      x.http().post(get, new RootDCallback(callback));
   }

   public static void bindBankCard(int id, String bankName, String bankAddress, String userName, String card, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.addDrawMoneyUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("dealerId", id + "");
      get.addBodyParameter("bankName", bankName);
      get.addBodyParameter("userName", userName);
      get.addBodyParameter("bankAddress", bankAddress);
      // The card number is sent under the key accounts.
      get.addBodyParameter("accounts", card);
      x.http().post(get, new RootCallback6(callback));
   }

   public static void loadBankCards(TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.drawMoneyListUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      x.http().post(get, new BankCardCallback(callback));
   }

   public static void loadDealerById(int id, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.delDrawMoneyUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      // The id goes out as field id, not dealerId as in the other calls.
      get.addBodyParameter("id", id + "");
      x.http().post(get, new RootCheckCallback(callback));
   }

   public static void withdraw(String dealerId, String bankCard, int money, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.submitDrawMoneyUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("bankId", money + "");
      get.addBodyParameter("money", dealerId);
      get.addBodyParameter("password", bankCard);
      x.http().post(get, new RootCallback(callback));
   }
}
