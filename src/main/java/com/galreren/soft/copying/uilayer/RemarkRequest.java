/*
 * Request posting the user's token, the activity's key id and a remark text. The remark is fixed
 * when the request is constructed, while keyId is read from the activity each time the parameters
 * are built.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class RemarkRequest extends BaseRequest {
    final KeyDetailActivity activity;
    final String remark;

    RemarkRequest(KeyDetailActivity activity, String url, NetCallbacks.ResponseListener responseHandler, NetCallbacks.ErrorListener error, String remark) {
        super(url, responseHandler, error);
        this.activity = activity;
        this.remark = remark;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("keyId", "" + activity.keyId);
        params.put("remark", remark);
        return params;
    }


}
