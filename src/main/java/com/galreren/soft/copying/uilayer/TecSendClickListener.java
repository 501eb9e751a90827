/*
 * Send-button handler: cleans the typed text with stripInvalidChars, posts it through
 * VideoUploadApi under the activity's keyId, and lets TecReloadCallback reload the replies on
 * success.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.api2.VideoUploadApi;

/**
 * Sends the typed reply under the key; blank text is not sent.
 */
class TecSendClickListener implements View.OnClickListener {
    final TecActivity activity;

    TecSendClickListener(TecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = TecActivity.stripInvalidChars(activity.input.getText().toString());
        // Trimming only decides whether to send; the untrimmed text is posted, so " hi " goes out
        // with its spaces.
        if (text.trim().length() > 0) {
            VideoUploadApi.post(false, activity.keyId, text, null, new TecReloadCallback(activity));
            // The field is cleared right after posting, before the reply is confirmed.
            activity.input.setText("");
        }
    }
}
