/*
 * Ok handler for showKeyName. It sends the input together with the stored type and alias flag
 * through ApiRequests.send.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.request.ApiRequests;
import com.galreren.utils.TaskCallback;

class KeyNameSubmitListener implements View.OnClickListener {

    final KeyNameDialog dialog;
    final int type;
    final boolean isAlias;
    final TaskCallback callback;

    KeyNameSubmitListener(KeyNameDialog dialog, int type, boolean isAlias, TaskCallback callback) {
        this.dialog = dialog;
        this.type = type;
        this.isAlias = isAlias;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String name = dialog.inputView.getText().toString();
        // name is replaced by its trimmed form, so input like "   " shows a toast and returns with
        // no request, and the trimmed text is what KeyNameSubmitCallback later reports.
        if (name == null || (name = name.trim()).length() <= 0) {
            Toast.makeText(CopyingApp.getInstance(), R.string.srmz, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiRequests.send(type, isAlias, name, new KeyNameSubmitCallback(this, name));
    }
}
