// Stands in for the Getui SDK's PushManager: keeps the push service and alias it is given; nothing is pushed.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();
    public volatile Class<?> service;
    public volatile String alias;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<?> serviceClass) {
        service = serviceClass;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }
}
