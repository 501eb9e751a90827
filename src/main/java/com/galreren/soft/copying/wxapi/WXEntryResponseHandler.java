/*
 * Handles WeChat responses for the entry activity. The code from an OK response goes either to the
 * invite-code check or to login verification; any other outcome finishes the activity.
 */
package com.galreren.soft.copying.wxapi;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.galreren.soft.copying.api2.ContactApi;

import org.json.JSONObject;

class WXEntryResponseHandler implements IWXAPIEventHandler  {

    final WXEntryActivity activity;

    WXEntryResponseHandler(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        try {
            // Serializes the SDK response with fastjson and reparses it, so errCode and code are
            // read as JSON fields. A response without a code field throws, and the catch finishes
            // the activity.
            JSONObject json = new JSONObject(JSON.toJSONString(baseResp));

            if (json.getInt("errCode") == BaseResp.ErrCode.ERR_OK) {

                String code = json.getString("code");
                if (WXEntryActivity.pendingLogin) {
                    WXEntryActivity.pendingLogin = false;
                    ContactApi.checkInviteCode(code, new WXEntryCallback(this));
                    // Finished right after the check starts, so its result arrives only through
                    // the static callback.
                    activity.finish();
                    return;
                }
                // No finish here; WXLoginCallback closes the activity when verification returns.
                ContactApi.verifyCode(code, new WXLoginCallback(this));
            } else {
                activity.finish();
            }
        } catch (Exception e) {

            (activity).finish();

        }
    }

}
