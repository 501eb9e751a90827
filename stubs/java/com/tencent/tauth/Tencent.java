// Stands in for the QQ SDK's Tencent (bundled names a = shareToQQ, b = shareToQzone); every share is taken as made and answered with onComplete.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {
    public static volatile Bundle lastShare;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        if (listener != null) {
            listener.onComplete(new JSONObject());
        }
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shareToQQ(activity, params, listener);
    }

    public void a(Activity activity, Bundle params, IUiListener listener) {
        shareToQQ(activity, params, listener);
    }

    public void b(Activity activity, Bundle params, IUiListener listener) {
        shareToQzone(activity, params, listener);
    }
}
