package com.galreren.soft.copying.customview.cart;

import com.galreren.utils.TaskCallback;

/**
 * Holds the picker so a finished request can be released. The outer callback goes to CartCallback.
 */
class PendingCallback extends PropertyPicker.CartCallback<String> {
    final PropertyPicker picker;

    PendingCallback(PropertyPicker picker, TaskCallback callback) {
        super(callback);
        this.picker = picker;
    }

    // releases the picker's pending request once the call is done
    @Override
    public void b() {
        picker.pendingRequest = null;
    }
}
