/*
 * Passed by SignStatusCallback to the permission handler as its error callback; its success hook
 * does nothing.
 */
package com.galreren.soft.copying.view;

import com.galreren.utils.TaskCallback;

class ErrorCallback extends TaskCallback {
    final SignStatusCallback owner;

    ErrorCallback(SignStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {

    }

}
