package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.g;
import org.xutils.c;

/**
 * Static address requests. Each reads the token from CopyingApp.getUserData(), so calling one with
 * no user data loaded throws a NullPointerException.
 */
public class AddressApi {
   /**
    * Non-null while a fetchAddressOnce request is in flight; AddressOnceCallback resets it to null
    * on every outcome.
    */
   static TaskCallback pendingCallback;

   public static void loadAddressList(TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.addressListUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      c.d().a(get, new AddressHomeCallback(callback));
   }

   public static void loadAddress(int addressId, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.defaultAddressUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("addressId", addressId + "");
      c.d().a(get, new RootCodeCallback(callback));
   }

   // Ignored while an earlier request is still pending; the callback clears the marker.
   public static void fetchAddressOnce(int addressId, TaskCallback callback) {
      if (pendingCallback != null) {
         // A dropped call never gets a callback, neither success nor failure.
         return;
      }
      pendingCallback = callback;
      g get = new g();
      get.b(ApiUrls.delAddressUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("addressId", addressId + "");
      c.d().a(get, new AddressOnceCallback(callback));
   }

   /**
    * areaCode comes before lastAddress in the signature but is sent after it.
    */
   public static void addAddress(String name, String phone, String firstAddress, String areaCode, String lastAddress, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.addAddressUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("name", name);
      get.b("phone", phone);
      get.b("firstAddress", firstAddress);
      get.b("lastAddress", lastAddress);
      get.b("areaCode", areaCode);
      c.d().a(get, new AddAddressCallback(callback));
   }

   /**
    * Sends the same fields as addAddress plus addressId. The caller gets the whole Root here,
    * while addAddress passes on only the AddAddr data.
    */
   public static void updateAddress(int addressId, String name, String phone, String firstAddress, String areaCode, String lastAddress, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.editAddressUrl);
      get.b("token", CopyingApp.getUserData().getToken());
      get.b("addressId", "" + addressId);
      get.b("name", name);
      get.b("phone", phone);
      get.b("firstAddress", firstAddress);
      get.b("lastAddress", lastAddress);
      get.b("areaCode", areaCode);
      c.d().a(get, new SimpleRootCallback(callback));
   }
}
