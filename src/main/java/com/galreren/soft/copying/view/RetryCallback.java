/*
 * Task callback that RootResultCallback passes first to the permission handler; its onSuccess body
 * is empty.
 */
package com.galreren.soft.copying.view;

import com.galreren.utils.TaskCallback;

class RetryCallback extends TaskCallback {
    final RootResultCallback parent;

    RetryCallback(RootResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {

    }
}
