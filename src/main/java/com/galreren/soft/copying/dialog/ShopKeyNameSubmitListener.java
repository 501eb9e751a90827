/*
 * Ok handler for the callback constructor. It sends the trimmed input with the dialog's keyName
 * and keyValue through AccountTask.loadByKeys.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.AccountTask;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.TaskCallback;

class ShopKeyNameSubmitListener implements View.OnClickListener {

    final KeyNameDialog dialog;
    final TaskCallback callback;

    ShopKeyNameSubmitListener(KeyNameDialog dialog, TaskCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String value = dialog.inputView.getText().toString();
        if (value != null && value.trim().length() > 0) {
            // keyName and keyValue are set only by showWithKey; if the dialog was shown any other
            // way, they are still null when sent.
            AccountTask.loadByKeys(value.trim(), dialog.keyName, dialog.keyValue, new ShopKeyNameSubmitCallback(this));
        } else {
            Toast.makeText(CopyingApp.getInstance(), R.string.srmz, Toast.LENGTH_SHORT).show();
        }
    }
}
