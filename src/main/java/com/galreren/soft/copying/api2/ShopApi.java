/*
 * Handles key listings, details, deletion and submission through KeysApi, along with building and
 * posting a key parameter map. buildKeyParams is the only method that returns a value; the others
 * report through a TaskCallback or NetCallbacks listeners.
 */
package com.galreren.soft.copying.api2;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.api.KeysApi;
import com.galreren.utils.TaskCallback;

import java.util.Map;

public class ShopApi {

    public static void loadKeysPage(int beginPage, int offset, TaskCallback processor){
        KeysApi.loadKeysPage(beginPage, offset, processor);
    }


    public static void loadKeyDetail(int id, TaskCallback processor){
        KeysApi.loadKeyDetail(id, processor);
    }

    public static void deleteKey(int menuId, TaskCallback processor){
        KeysApi.deleteKey(menuId, processor);
    }

    /**
     * Returns KeysApi's map as is; its String-to-String type matches what postKeyParams accepts.
     */
    public static Map<String, String> buildKeyParams(int copyId, String title, int price, String pic1, String pic2, String pic3,
                                                     String isLock, int vin_type, String lock_type, String nvi_type, String nvi_price,
                                                     String unlock_status, String memory) {
        return KeysApi.buildKeyParams(copyId, title, price, pic1, pic2, pic3, isLock, vin_type, lock_type, nvi_type, nvi_price, unlock_status, memory);
    }

    /**
     * Success and errors go to two separate NetCallbacks listeners rather than to one callback.
     */
    public static void postKeyParams(Map<String, String> params, String url, String action, String photoSrc, String photoSrc2, NetCallbacks.ResponseListener<String> listener, NetCallbacks.ErrorListener errorListener) {
        KeysApi.postKeyParams(params, url, action, photoSrc, photoSrc2, listener, errorListener);
    }


    /**
     * Takes a raw Map, so the types of its entries are not checked at compile time.
     */
    public static void submitKeys(Map params, TaskCallback callback) {
        KeysApi.submitKeys(params, callback);
    }
}
