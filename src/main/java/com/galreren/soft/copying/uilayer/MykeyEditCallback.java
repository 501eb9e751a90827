/*
 * Finishes an edit started by sendRequest: the dialog closes, MykeyTextCallback shows the new
 * text, and the text is then sent with the key id and name-or-note flag.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.request.ApiRequests;
import com.galreren.utils.TaskCallback;

/**
 * The typed name or note: shown at once and sent to the backend.
 */
final class MykeyEditCallback extends TaskCallback {
    final MykeydetailActivity activity;
    final int id;
    final boolean isName;

    MykeyEditCallback(MykeydetailActivity activity, int id, boolean isName) {
        this.activity = activity;
        this.id = id;
        this.isName = isName;
    }

    @Override
    public void onSuccess(Object data) {
        activity.inputDialog.dismiss();
        new MykeyTextCallback(activity, isName).onSuccess(data);
        // data is cast to String, so the input dialog must deliver the typed text as a String.
        ApiRequests.send(id, isName, (String) data, new MykeyNoopCallback(activity));
    }
}
