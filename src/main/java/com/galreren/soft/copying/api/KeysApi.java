/*
 * Builds and sends the key-management requests: paging the key list, loading one key's detail,
 * deleting a key, and submitting or re-posting key parameters. Three static fields act as
 * in-flight guards: loadingPage, loadingDelete and pendingKey are set before a request goes out
 * and cleared by KeysPagesCallback, ResultToastCallback, and SignCallback or SignErrorCallback.
 * While a guard is set, a second call returns without sending and without ever notifying its
 * callback. keysData holds the pages that KeysPagesCallback accumulates. The xUtils posts use
 * TokenFormRequest, while map-based posts go on RequestQueueHolder's queue as MapRequest or
 * ParamRequest.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.KeysPages;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Api wrappers about copying keys.
 */
public class KeysApi {

    /**
     * Loading item info ;
     */
    static KeysPages keysData;

    /**
     * Loading item ;
     */
    static TaskCallback loadingPage;

    /**
     * Loading deletion ;
     */
    static TaskCallback loadingDelete;

    /**
     * Submitting new key;
     */
    static String pendingKey;

    public static void loadKeysPage(int pageIndex, int pageSize,
                                    TaskCallback callback) {
        // A page load is already in flight, so this call is dropped and its callback is never
        // invoked; every KeysPagesCallback outcome clears the guard.
        if (loadingPage != null) return;
        loadingPage = callback;

        RequestParams params = new TokenFormRequest(
                ApiUrls.userKeyListUrl);
        // The page index goes out as "p"; page 1 makes KeysPagesCallback replace keysData, and any
        // other page appends to it.
        params.addParameter("p", "" + pageIndex);
        params.addParameter("pageSize", "" + pageSize);
        x.http().post(params, new KeysPagesCallback(pageIndex, callback));
    }

    /**
     * No in-flight guard here, so overlapping detail requests each get their own
     * KeyDetailCallback.
     */
    public static void loadKeyDetail(int id, TaskCallback callback) {
        RequestParams params = new TokenFormRequest(
                ApiUrls.userKeyInfoUrl);
        params.addParameter("id", "" + id);
        x.http().post(params, new KeyDetailCallback(callback));
    }

    public static void deleteKey(int id, TaskCallback callback) {
        // Same pattern as the page guard; ResultToastCallback clears loadingDelete in each of its
        // outcomes.
        if (loadingDelete != null) return;
        loadingDelete = callback;

        RequestParams params = new TokenFormRequest(
                ApiUrls.userKeyDelUrl);
        params.addParameter("id", "" + id);
        x.http().post(params, new ResultToastCallback(callback));
    }

    /**
     * Collects the key fields into a string map together with the current user's token, for use
     * with postKeyParams or submitKeys. Int arguments become decimal strings, so id 7 is stored as
     * "7"; String arguments are stored as given, nulls included.
     */
    public static Map<String, String> buildKeyParams(int id,
                                                     String name,
                                                     int fwhId,
                                                     String keyPad,
                                                     String hcsTe,
                                                     String pl,
                                                     String secretKey,
                                                     int secondary,
                                                     String sn,
                                                     String prem,
                                                     String encode,
                                                     String width,
                                                     String cp) {
        Map<String, String> params_map = new HashMap<>();
        params_map.put("token", CopyingApp.getUserData()
                .getToken());
        params_map.put("id", "" + id);
        params_map.put("sn", sn);
        params_map.put("name", name);
        params_map.put("fwhId", "" + fwhId);
        params_map.put("keyPad", keyPad);
        params_map.put("hcsTe", hcsTe);
        params_map.put("pl", pl);
        params_map.put("secretKey", secretKey);
        params_map.put("secondary", "" + secondary);
        params_map.put("prem", prem);
        params_map.put("encode", encode);
        params_map.put("width", width);
        params_map.put("cp", cp);
        return params_map;
    }


    /**
     * Sends with method code 1 to the rebirth URL. When ParamRequest.getParams runs, it adds
     * deviceOs as type, plus copyId, sign and version, into this same map, so the caller's map is
     * changed in place.
     */
    public static void postKeyParams(Map<String, String> params, String deviceOs, String copyingId, String signature, String version, NetCallbacks.ResponseListener<String> responseListener, NetCallbacks.ErrorListener errorListener) {
        ParamRequest request = new ParamRequest(
                1,
                ApiUrls.userKeyRebirthUrl,
                responseListener,
                errorListener,
                params,
                deviceOs,
                copyingId,
                signature,
                version
        );
        RequestQueueHolder.getQueue().add(request);
    }

    public static void submitKeys(Map params, TaskCallback callback) {
        // pendingKey doubles as the in-flight flag: non-null means a submission is pending, and
        // SignCallback or SignErrorCallback sets it back to null.
        if (pendingKey != null) return;

        SignCallback _callback = new SignCallback(callback);
        SignErrorCallback _errCallback = new SignErrorCallback(callback);

        // Set before the request is queued, so a second call made in the meantime is refused.
        pendingKey = ApiUrls.addKeyUrl;
        MapRequest stringParamRequest = new MapRequest(
                1,
                pendingKey,
                _callback,
                _errCallback,
                params);
        RequestQueueHolder.getQueue().add(stringParamRequest);
    }

}
