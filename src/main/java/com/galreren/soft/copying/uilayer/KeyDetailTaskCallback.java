/*
 * Action callback for the key detail screen whose onDone does nothing.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.ActionCallback;

class KeyDetailTaskCallback extends ActionCallback {
    final KeyDetailActivity activity;

    KeyDetailTaskCallback(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {

    }
}
