/*
 * Ok handler for showSaveDialog. It puts the trimmed input under "name" in the caller's map and
 * submits that map through ShopApi.submitKeys.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.ShopApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.TaskCallback;

import java.util.Map;

class KeyNameSaveListener implements View.OnClickListener {

    final KeyNameDialog dialog;
    final Map params;
    final TaskCallback callback;

    KeyNameSaveListener(KeyNameDialog dialog, Map params, TaskCallback callback) {
        this.dialog = dialog;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String name = dialog.inputView.getText().toString();
        // The assignment inside the test trims name before both the length check and the put. So "
        // ab " is sent as "ab", and blank input only shows the srmz toast. The caller's map is
        // changed in place.
        if (name != null && (name = name.trim()).length() > 0) {
            params.put("name", name);
            ShopApi.submitKeys(params, new KeyNameSaveCallback(this));
        } else {
            Toast.makeText(CopyingApp.getInstance(), R.string.srmz, Toast.LENGTH_SHORT).show();
        }
    }
}
