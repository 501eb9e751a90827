/*
 * Fetches anti-theft information through JsonRequest.get, which is given a URL-based UrlParams,
 * the caller's Callback2 and the class to parse into. The list, kinds, detail and search calls
 * differ only in endpoint, at most one form field and the target class; kinds and search share
 * AntiTheftInformationKindList1Root.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.AntiTheftInformationDetailRoot;
import com.galreren.soft.copying.bean.AntiTheftInformationKindList1Root;
import com.galreren.soft.copying.bean.AntiTheftInformationList0Root;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;

public class AntiTheftApi {

   public static void loadAntiTheftList(Callback2<AntiTheftInformationList0Root> callback) {
      // No token is sent, unlike the account-bound APIs in this package.
      RequestParams get = new UrlParams(ApiUrls.carDataUrl);
      JsonRequest.get(get, callback, AntiTheftInformationList0Root.class);
   }

   public static void loadAntiTheftKinds(int classifyId, Callback2<AntiTheftInformationKindList1Root> callback) {
      RequestParams get = new UrlParams(ApiUrls.carDataListUrl);
      // Numeric ids are sent as decimal strings via Integer.toString.
      get.addBodyParameter("classifyId", Integer.toString(classifyId));
      JsonRequest.get(get, callback, AntiTheftInformationKindList1Root.class);
   }

   public static void loadAntiTheftDetail(int id, Callback2<AntiTheftInformationDetailRoot> callback) {
      RequestParams get = new UrlParams(ApiUrls.carDataInfoUrl);
      get.addBodyParameter("id", Integer.toString(id));
      JsonRequest.get(get, callback, AntiTheftInformationDetailRoot.class);
   }

   public static void searchAntiTheft(String txt, Callback2<AntiTheftInformationKindList1Root> callback) {
      RequestParams get = new UrlParams(ApiUrls.carDataSearchUrl);
      // The search text goes out unmodified under the key word.
      get.addBodyParameter("word", txt);
      JsonRequest.get(get, callback, AntiTheftInformationKindList1Root.class);
   }
}
