/*
 * Builds the form parameters for a copy request from state held on the helper's activity,
 * including a sign whose source depends on copyType. Building the parameters also writes
 * versionText back to the activity as a side effect.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.PriceUtils;
import com.galreren.soft.copying.api.RequestCodes;
import com.galreren.soft.copying.app.CopyingApp;
import com.library.util.ByteUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

class CopyRequest2 extends BaseRequest {
    final KeyCopyHelper owner;
    final String copyId;

    CopyRequest2(KeyCopyHelper owner, int method, String url, NetCallbacks.ResponseListener responseHandler, NetCallbacks.ErrorListener errorHandler, String copyId) {
        super(method, url, responseHandler, errorHandler);
        this.owner = owner;
        this.copyId = copyId;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        // The activity's key-type flag is passed negated.
        KeyCopyActivity.putKeyType(params, !owner.activity.keyTypeFlag);
        owner.activity.versionText = null;
        // versionText is cleared first so it never keeps an earlier value when responseBytes is
        // null. Otherwise bytes 6 to 9 (four bytes) become the version and are also stored on the
        // activity.
        if (owner.activity.responseBytes != null) params.put("version", owner.activity.versionText = ByteUtils.toHexString(Arrays.copyOfRange(owner.activity.responseBytes, 6, 10)));
        params.put("status", owner.activity.statusCode);
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("hexStr", owner.buildKeyString());
        params.put("copyId", copyId);
        params.put("pl", owner.activity.payload);
        // The type parameter is left out when toTypeString returns null.
        String type = ByteUtils.toTypeString(owner.activity.copyType, owner.activity.responseBytes);
        if (type != null) params.put("type", type);
        // For copyType 4 the sign is a digest of signSource from index 32 to its end. For
        // defaultCode or 6 it is keyBytes 34 to 65 (32 bytes) in hex. Any other type sends no
        // sign. copyOfRange throws if a start index lies past the array's end.
        if (owner.activity.copyType == 4) {
            params.put("sign", PriceUtils.digest(Arrays.copyOfRange(owner.activity.signSource, 32, owner.activity.signSource.length)));
        } else if (owner.activity.copyType == RequestCodes.defaultCode || owner.activity.copyType == 6) {
            params.put("sign", ByteUtils.toHexString(Arrays.copyOfRange(owner.activity.keyBytes, 34, 66)));
        }
        return params;
    }
}
