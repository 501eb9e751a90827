/*
 * Shows the result of a Root request in the fragment's status text. Unless silent, a non-200 code
 * is passed to the current activity's permission handler with retry and failure callbacks.
 */
package com.galreren.soft.copying.view;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.TaskCallback;

class RootResultCallback extends TaskCallback {

    final MyFragment owner;
    final boolean silent;

    RootResultCallback(MyFragment fragment, boolean silent) {
        owner = fragment;
        this.silent = silent;
    }

    @Override
    public void onSuccess(Object root) {
        // Any exception, such as a result that is not a Root, is swallowed and leaves the status
        // text as far as it got.
        try {
            Root r = (Root) root;
            // The server message shows first and stays only when neither the success text nor a
            // helper message replaces it.
            owner.statusText.setText(r.getMsg());
            // Constant-first equals, so a null code is treated as a failure.
            if ("200".equals(r.getCode())) {
                owner.statusText.setText(R.string.shtg);
            } else {
                String text = ErrorDialogHelper.getResultMessage(r.getCode());
                if(text != null) {
                    owner.statusText.setText(text);
                }
                if(silent) return;
                BaseActivity current = BaseActivity.currentInstance;
                current.permissionHandler.handleResultCode(new RetryCallback(this), current, r.getCode(),
                        new FailureCallback(this));
                current.permissionHandler.setClickListener((View.OnClickListener) null);
            }
        } catch (Exception e) {
        }
    }
}
