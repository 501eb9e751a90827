/*
 * Success handler for ShopApi.submitKeys. It clears the input, shows the bzcg toast, dismisses the
 * dialog, and calls the caller's callback with null rather than the server result.
 */
package com.galreren.soft.copying.dialog;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.TaskCallback;

class KeyNameSaveCallback extends TaskCallback {

    final KeyNameSaveListener parent;

    KeyNameSaveCallback(KeyNameSaveListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        parent.dialog.inputView.setText("");
        Toast.makeText(CopyingApp.getInstance(), R.string.bzcg, Toast.LENGTH_SHORT).show();
        parent.dialog.dismiss();
        parent.callback.onSuccess(null);
    }
}
