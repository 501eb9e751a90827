/*
 * Builds address requests posted through xUtils, each carrying the logged-in user's token and
 * handing the reply to a callback class chosen per request. Only fetchAddressOnce keeps state: the
 * static pendingCallback, which AddressOnceCallback clears when its request ends.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AddressApi {
   /**
    * Non-null while a fetchAddressOnce request is in flight; it only marks the request, since the
    * callback given to AddressOnceCallback is the method argument.
    */
   static TaskCallback pendingCallback;

   public static void loadAddressList(TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.addressListUrl);
      // CopyingApp.getUserData() is dereferenced without a check, so every method here needs a
      // logged-in user; AccessControl.isActivated shows it can be null.
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      x.http().post(get, new AddressHomeCallback(callback));
   }

   public static void loadAddress(int addressId, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.defaultAddressUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      // The integer id is sent as its decimal string, e.g. 42 becomes "42".
      get.addBodyParameter("addressId", addressId + "");
      x.http().post(get, new RootCodeCallback(callback));
   }

   // Ignored while an earlier request is still pending; the callback clears the marker.
   public static void fetchAddressOnce(int addressId, TaskCallback callback) {
      if (pendingCallback != null) {
         return;
      }
      // Set before the request is built, so a second call made before any callback arrives returns
      // at the check above and its callback is never invoked.
      pendingCallback = callback;
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.delAddressUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("addressId", addressId + "");
      x.http().post(get, new AddressOnceCallback(callback));
   }

   public static void addAddress(String name, String phone, String firstAddress, String areaCode, String lastAddress, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.addAddressUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("name", name);
      get.addBodyParameter("phone", phone);
      get.addBodyParameter("firstAddress", firstAddress);
      get.addBodyParameter("lastAddress", lastAddress);
      get.addBodyParameter("areaCode", areaCode);
      x.http().post(get, new AddAddressCallback(callback));
   }

   public static void updateAddress(int addressId, String name, String phone, String firstAddress, String areaCode, String lastAddress, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.editAddressUrl);
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      get.addBodyParameter("addressId", "" + addressId);
      get.addBodyParameter("name", name);
      get.addBodyParameter("phone", phone);
      get.addBodyParameter("firstAddress", firstAddress);
      get.addBodyParameter("lastAddress", lastAddress);
      get.addBodyParameter("areaCode", areaCode);
      x.http().post(get, new SimpleRootCallback(callback));
   }
}
