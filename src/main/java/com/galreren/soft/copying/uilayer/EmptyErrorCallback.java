/*
 * Error listener for CodeRebirthActivity requests that ignores every network error, so a failed
 * request changes no activity state.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.NetCallbacks;

class EmptyErrorCallback implements NetCallbacks.ErrorListener {
    final CodeRebirthActivity activity;

    EmptyErrorCallback(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(NetCallbacks.NetError netError) {
        // 网络错误时不做处理
    }
}
