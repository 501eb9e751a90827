/*
 * Ends the record upload on KeyDetailActivity. Success clears uploadUrl, hides the record button
 * and shows a success toast, while failure shows the button again. Both close the upload dialog.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.TaskCallback;

class KeyDetailResultCallback extends TaskCallback{
    final KeyDetailActivity activity;

    KeyDetailResultCallback(KeyDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object obj){
        activity.uploadUrl = null;

        activity.recordButton.setVisibility(View.GONE);
        Toast.makeText(CopyingApp.getInstance(), R.string.sccg, Toast.LENGTH_SHORT).show();
        activity.dismissUploadDialog();
    }
    @Override
    public void onFailure(Object obj){
        activity.dismissUploadDialog();
        activity.recordButton.setVisibility(View.VISIBLE);
    }
}
