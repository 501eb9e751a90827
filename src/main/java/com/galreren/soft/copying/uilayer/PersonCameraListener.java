/*
 * Starts the camera for a new profile photo when both camera and external-storage write
 * permissions are granted, and otherwise asks for both. The output file comes from
 * PersonActivity.getHeadPhotoFile. Its content Uri is stored in activity.cameraUri before the
 * capture starts, and the result returns under PersonActivity.cameraRequestCode.
 */
package com.galreren.soft.copying.uilayer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.FileProviderUtil;

import java.io.File;

class PersonCameraListener implements View.OnClickListener {
    final PersonActivity activity;

    PersonCameraListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (ContextCompat.checkSelfPermission(CopyingApp.getInstance(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(CopyingApp.getInstance(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {//已经拥有权限
            File outImage = PersonActivity.getHeadPhotoFile();
            // A null file quietly ends the click, with no camera launch and no message.
            if (outImage != null) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri = FileProviderUtil.getUriForFile(activity, outImage));
                activity.startActivityForResult(intent, PersonActivity.cameraRequestCode);
            }
        } else {//没有权限，申请权限。
            // Both permissions are requested together with request code 112, and this branch
            // starts no camera itself.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        }
    }
}
