/*
 * Reports the result of a withdrawal submission. The server's msg is toasted on every success
 * callback, and when code is the string "200" the screen is closed first. Using the application
 * context lets the toast still show after finish.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class TixianToastCallback extends TaskCallback {
    final TixianActivity activity;

    TixianToastCallback(TixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        Root root = (Root) data;
        if ("200".equals(root.getCode())) {
            activity.finish();
        }
        Toast.makeText(CopyingApp.getInstance(), root.getMsg(), Toast.LENGTH_SHORT)
                .show();
    }
}
