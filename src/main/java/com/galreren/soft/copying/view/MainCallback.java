/*
 * Task callback that holds a MainActivity reference; its success hook does no work.
 */
package com.galreren.soft.copying.view;

import com.galreren.utils.TaskCallback;

class MainCallback extends TaskCallback {
    final MainActivity owner;

    MainCallback(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {

    }
}
