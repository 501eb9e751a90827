/*
 * Saves the chosen head image and returns its file path to the caller in the "path" extra with
 * result code -1 (RESULT_OK), then closes.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

class SaveHeadClickListener implements View.OnClickListener {
    final ChangeHeadActivity activity;

    SaveHeadClickListener(ChangeHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no bitmap picked yet, the click is ignored and the screen stays open.
        if (activity.selectedBitmap == null) return;
        Intent intent = new Intent();
        intent.putExtra("path", activity.saveHeadBitmap(activity.selectedBitmap).getPath());
        activity.setResult(-1, intent);
        activity.finish();
    }
}
