// Stands in for the bundled QQ SDK's Tencent (com.tencent.tauth.c): a(appId, context) = createInstance.
package com.tencent.tauth;

import android.content.Context;

public class c extends Tencent {
    public static c a(String appId, Context context) {
        return new c();
    }
}
