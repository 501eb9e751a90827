/*
 * Passed by SignStatusCallback to the permission handler as its retry callback; its success hook
 * does nothing.
 */
package com.galreren.soft.copying.view;

import com.galreren.utils.TaskCallback;

class RetryCallback2 extends TaskCallback {
    final SignStatusCallback owner;

    RetryCallback2(SignStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {

    }

}
