/*
 * Handles the answer to the upload started by RealnameSubmitClickListener; FileListApi delivers it
 * already parsed as a Root, unlike RealnameDataCallback, which parses text itself.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

/**
 * Shows the server's message. On code "200" the form is locked as for an already verified user.
 */
class RealnameSubmitCallback extends TaskCallback {
    final RealnameActivity activity;

    RealnameSubmitCallback(RealnameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        Root root = (Root) data;
        Toast.makeText(CopyingApp.getInstance(), root.getMsg(), Toast.LENGTH_SHORT).show();
        // Any other code only shows the message; the form stays as it was.
        if ("200".equals(root.getCode())) {
            activity.lockForm();
            activity.submitButton.setText(CopyingApp.getInstance().getString(R.string.tag650));
        }
    }
}
