package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

/**
 * Runs on the UI thread after a failed upload: shows one of two messages, then closes the upload
 * progress and restores the record button so another upload can be started.
 */
class UploadFailureToast implements Runnable{
    final KeyDetailUploadCallback owner;
    final ClientException error;
    UploadFailureToast(KeyDetailUploadCallback $owner, ClientException $error) {
        this.owner = $owner;
        this.error = $error;
    }
    @Override
    public void run() {
        // A non-null ClientException picks R.string.wifi; otherwise R.string.scsb is shown.
        if(error != null) {
            Toast.makeText(owner.activity, CopyingApp.getInstance().getString(R.string.wifi),
                Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(CopyingApp.getInstance(), R.string.scsb, Toast.LENGTH_SHORT).show();
        }
        owner.activity.dismissUploadDialog();
        owner.activity.recordButton.setVisibility(View.VISIBLE);
    }
}
