/*
 * Confirm-button handler for deleting one reply: it queues a TecDeleteRequest for the id it was
 * built with and ignores the which argument, so any dialog button wired to it deletes.
 */
package com.galreren.soft.copying.uilayer;

import android.content.DialogInterface;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

/**
 * Confirms the deletion of one reply; the list reloads once the backend answered.
 */
class TecDeleteListener implements DialogInterface.OnClickListener {
    final TecActivity activity;
    final int replyId;

    TecDeleteListener(TecActivity activity, int replyId) {
        this.activity = activity;
        this.replyId = replyId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // On success, TecDeletedListener reloads the replies. Network failures reuse
        // UnregisterErrorCallback, which only shows a toast.
        CopyingApp.requestQueue.add(new TecDeleteRequest(ApiUrls.delReplyUrl, replyId,
                new TecDeletedListener(activity), new UnregisterErrorCallback()));
    }
}
