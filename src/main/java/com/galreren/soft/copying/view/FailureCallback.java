/*
 * Task callback that RootResultCallback passes last to the permission handler; its onSuccess body
 * is empty.
 */
package com.galreren.soft.copying.view;

import com.galreren.utils.TaskCallback;

class FailureCallback extends TaskCallback {
    final RootResultCallback parent;

    FailureCallback(RootResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {

    }
}
