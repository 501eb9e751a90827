// Stands in for the bundled xUtils' x (org.xutils.c): d() is x.http(), whose a(params, callback) posts through the real xUtils.
package org.xutils;

import org.xutils.common.Callback;
import org.xutils.http.g;

public final class c {
    private static final c instance = new c();

    public static c d() {
        return instance;
    }

    public <T> Callback.Cancelable a(g params, Callback.CommonCallback<T> callback) {
        return x.http().post(params, callback);
    }
}
