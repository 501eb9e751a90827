// Stands in for the WeChat OpenSDK: plays WeChat, answering a sign-in through the app's wxapi.WXEntryActivity with a code from CODES (standing for the account openId), and a payment through wxapi.WXPayEntryActivity as not paid (PAY_ERR_CODE, which only a test may set to 0).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXAPIFactory {
    /** The WeChat account signed in on this phone (a test may switch it). */
    public static String openId = "wx-openid-1";
    /** Every sign-in code handed out, with the account it stands for, for the backend stand-in's WeChat-login endpoint. */
    public static final Map<String, String> CODES = new ConcurrentHashMap<>();
    public static int PAY_ERR_CODE = BaseResp.ErrCode.ERR_USER_CANCEL;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            public boolean registerApp(String appId) {
                return true;
            }

            public boolean isWXAppInstalled() {
                return true;
            }

            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent().putExtra("_wxapi_baseresp_transaction", req.transaction);
                if (req instanceof SendAuth.Req) {
                    String code = "wx" + Math.abs(new SecureRandom().nextLong());
                    CODES.put(code, openId);
                    intent.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                            .putExtra("_wxapi_sendauth_resp_token", code)
                            .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
                } else if (req instanceof PayReq) {
                    intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                            .putExtra("_wxapi_baseresp_errcode", PAY_ERR_CODE);
                } else {
                    return false;
                }
                context.getApplicationContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp;
                if (intent.hasExtra("_wxapi_sendauth_resp_token")) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                    auth.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                    resp = auth;
                } else if (intent.hasExtra("_wxapi_baseresp_errcode")) {
                    resp = new BaseResp();
                } else {
                    return false;
                }
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK);
                resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
