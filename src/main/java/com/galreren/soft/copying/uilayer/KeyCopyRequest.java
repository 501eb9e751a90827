/*
 * Builds the form parameters for the copy-order request from the controller's state at the moment
 * buildParams is called. With extraParams set, that caller map is reused and changed in place.
 * Otherwise a fresh map gets the user token and keyId. Type, copyId, optional sign, version and QR
 * code are added in both cases before wrapParams.
 */
package com.galreren.soft.copying.uilayer;

import com.library.utils.ByteUtils;
import com.galreren.net.BaseRequest;
import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.ResponseListener;
import com.galreren.soft.copying.api.RequestCodes;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

class KeyCopyRequest extends BaseRequest {
    final KeyCopyController owner;
    final String copyId;
    KeyCopyRequest(KeyCopyController owner, int $method, String $url, ResponseListener $listener,
        ErrorListener $errorListener, String copyId) {
        super($method, $url, $listener, $errorListener);
        this.owner = owner;
        this.copyId = copyId;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> map;
        if(owner.extraParams!=null) {
            // The caller's map is modified directly, so its type and copyId entries remain after
            // the request.
            map = owner.extraParams;
            owner.extraParams.put("type",ByteUtils.formatType(owner.copyType, owner.versionBytes));
        }else{
            map = new HashMap<>();
            map.put("token", CopyingApp.getUserData().getToken());
            map.put("keyId", "" + owner.keyId);
            map.put("type",ByteUtils.formatType(owner.copyType,owner.versionBytes));
        }
        map.put("copyId", copyId);
        // Same byte rule as sendCopyData, so responseBytes must still hold the device reply when
        // this runs.
        if(owner.copyType==4|| owner.copyType== RequestCodes.defaultCode|| owner.copyType==6)
            map.put("sign", ByteUtils.toHex(Arrays.copyOfRange(owner.responseBytes, 34, 66)));
        if(owner.versionBytes != null)map.put("version",
            ByteUtils.toHex(Arrays.copyOfRange(owner.versionBytes, 6, 10)));
        else map.put("version", "0");
        if(owner.qrCode != null){
            map.put("QRCode", owner.qrCode);
        }
        return owner.wrapParams(map);
    }
}
