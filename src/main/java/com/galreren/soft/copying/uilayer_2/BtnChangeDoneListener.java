/*
 * Handles the done button of BtnChangeActivity by returning the collected key data to the caller
 * with RESULT_OK.
 */
package com.galreren.soft.copying.uilayer_2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;

class BtnChangeDoneListener implements View.OnClickListener {
    final BtnChangeActivity activity;
    BtnChangeDoneListener(BtnChangeActivity activity){ this.activity = activity; }
    public void onClick(View v) {
        // A complete selection that was never added is stored here first, so pressing done without
        // pressing add still keeps it.
        if (activity.isSelectionComplete()) {
            activity.entries.add(activity.selected);
        }
        // With no entries the screen stays open and only a toast is shown.
        if (activity.entries.size() > 0) {
            activity.showConfirmDialog();
            Intent data = new Intent();
            // The caller receives dataItems under the "data" key, not the entries list.
            data.putExtra("data", activity.dataItems);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            Toast.makeText(CopyingApp.getInstance(), "请录入子机按键信息", Toast.LENGTH_SHORT).show();
        }
    }
}
