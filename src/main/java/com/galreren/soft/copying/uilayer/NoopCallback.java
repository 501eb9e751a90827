/*
 * TaskCallback whose onSuccess does nothing; LoginResponseHandler passes it as the first callback
 * to handleResultCode.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

class NoopCallback extends TaskCallback {
    final LoginResponseHandler handler;

    NoopCallback(LoginResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {}
}
