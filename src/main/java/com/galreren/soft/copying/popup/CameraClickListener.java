/*
 * Starts the camera for the photo picker once both the camera and the storage-write permission are
 * granted. If either is missing, it only requests both with request code 112 and returns, so the
 * user must tap again after granting. Once granted, it gets the target file from PersonActivity,
 * keeps a FileProvider URI for that file on the owner's cameraUri, and launches the capture intent
 * with that URI as its output.
 */
package com.galreren.soft.copying.popup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.PersonActivity;
import com.galreren.utils.FileProviderUtil;

import java.io.File;

class CameraClickListener implements View.OnClickListener {
    final PhotoPickerBase owner;
    final Activity activity;

    CameraClickListener(PhotoPickerBase owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(CopyingApp.getInstance(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(CopyingApp.getInstance(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
            return;
        }
        // A null file skips the capture without any message.
        File targetFile = PersonActivity.getHeadPhotoFile();
        if(targetFile != null){
            Intent it = new Intent("android.media.action.IMAGE_CAPTURE");
            // The URI is kept on the owner because the capture result arrives later, in a separate
            // activity-result callback, with the image written to this URI.
            owner.cameraUri = FileProviderUtil.getUriForFile(activity, targetFile);
            it.putExtra(MediaStore.EXTRA_OUTPUT, owner.cameraUri);
            activity.startActivityForResult(it, PhotoPickerBase.CAMERA_REQUEST_CODE);
        }
    }
}
