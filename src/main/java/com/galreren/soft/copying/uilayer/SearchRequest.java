/*
 * Builds the form for a reading search from the user's token, the newest packet in the activity's
 * item list and the door flag.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;
import com.library.util.ByteUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Searches keys by the last reading the copier reported: its bytes after the command byte, as hex.
 */
class SearchRequest extends BaseRequest {
    final SearchActivity activity;

    SearchRequest(SearchActivity activity, int method, String url, NetCallbacks.ResponseListener listener, NetCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        // The newest reading is the last element, so the list must not be empty when the request
        // runs.
        byte[] payload = activity.itemList.get(activity.itemList.size() - 1).getPayload();
        // Byte 0 is the command byte and is dropped, e.g. payload 03 A1 B2 sends the hex of A1 B2.
        params.put("data", ByteUtils.toHexString(Arrays.copyOfRange(payload, 1, payload.length)));
        // type is "2" for door keys and "1" otherwise.
        params.put("type", activity.door ? "2" : "1");
        return params;
    }
}
