/*
 * Manages shipping addresses by calling the matching AddressApi method: listing them, loading one,
 * adding one and updating one, each reporting through a TaskCallback.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.AddressApi;
import com.galreren.utils.TaskCallback;

/**
 * Static forwards to AddressApi with no checks.
 */
public class GoodsApi {
    public static void loadAddressList(TaskCallback callback){
        AddressApi.loadAddressList(callback);
    }

    public static void loadAddress(int id, TaskCallback callback) {
        AddressApi.loadAddress(id, callback);
    }

    /**
     * Like loadAddress it forwards an id, but it calls a different AddressApi method.
     */
    public static void fetchAddressOnce(int id, TaskCallback callback) {
        AddressApi.fetchAddressOnce(id, callback);
    }

    /**
     * No id is taken here, unlike updateAddress.
     */
    public static void addAddress(String name, String phone, String address, String province, String area, TaskCallback callback) {
       AddressApi.addAddress(name, phone, address, province, area, callback);
    }

    /**
     * id and p come first, ahead of name and phone, and are forwarded in that order; unlike
     * addAddress, there is no address string among the arguments.
     */
    public static void updateAddress(int id, String p, String name, String phone, String province, String area, TaskCallback callback) {
        AddressApi.updateAddress(id, p, name, phone, province, area, callback);

    }

}
