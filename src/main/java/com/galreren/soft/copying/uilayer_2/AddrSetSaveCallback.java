/*
 * Handles the result of adding an address. Both outcomes clear the activity's submitting flag. On
 * success it returns the response to the caller as the Serializable extra "data" with result code
 * 1111, then closes the screen.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;

import com.galreren.utils.TaskCallback;

import java.io.Serializable;

class AddrSetSaveCallback extends TaskCallback {
    final AddrSetClickListener owner;

    AddrSetSaveCallback(AddrSetClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        owner.activity.submitting = false;
        Intent data = new Intent();
        data.putExtra("data", (Serializable) object);
        owner.activity.setResult(1111, data);
        owner.activity.finish();
    }

    @Override
    public void onFailure(Object object) {
        owner.activity.submitting = false;
    }
}
