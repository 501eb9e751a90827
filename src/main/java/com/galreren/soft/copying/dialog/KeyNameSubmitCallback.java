/*
 * Result handler for ApiRequests.send. On success it resets the input text and hint, dismisses the
 * dialog, and hands the submitted name, not the server result, to the caller. On failure it
 * forwards the result and leaves the dialog open.
 */
package com.galreren.soft.copying.dialog;

import com.galreren.soft.copying.R;
import com.galreren.utils.TaskCallback;

class KeyNameSubmitCallback extends TaskCallback {

    final KeyNameSubmitListener parent;
    final String name;

    KeyNameSubmitCallback(KeyNameSubmitListener parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    @Override
    public void onSuccess(Object result) {

        parent.dialog.inputView.setText("");
        parent.dialog.inputView.setHint(R.string.keynamehint);
        parent.dialog.dismiss();
        parent.callback.onSuccess(name);
    }

    @Override
    public void onFailure(Object result) {
        parent.callback.onFailure(result);
    }
}
