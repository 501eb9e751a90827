// Stands in for the old WeChat SDK: plays WeChat, taking every share as made; the last one is kept in lastShare.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static volatile SendMessageToWX.Req lastShare;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            public boolean registerApp(String appId) {
                return true;
            }

            public boolean isWXAppInstalled() {
                return true;
            }

            public boolean sendReq(SendMessageToWX.Req req) {
                lastShare = req;
                return true;
            }
        };
    }
}
