/*
 * Builds the form parameters for a DoorCarListFragment request: the token from CopyingApp's user
 * data, and a type chosen by the fragment's isDoor flag.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class ShopHomeRequest extends BaseRequest {
    final DoorCarListFragment outer;

    ShopHomeRequest(DoorCarListFragment outer, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener) {
        super(url, responseListener, errorListener);
        this.outer = outer;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        // isDoor true sends type "2"; false sends "1".
        params.put("type", outer.isDoor ? "2" : "1");
        return params;
    }
}
