package com.galreren.soft.copying.popup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galreren.soft.copying.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Photo source popup: take a picture, pick one from the album, or cancel. The host activity
 * hands every result to onActivityResult; a picked picture is read into memory, kept as a file
 * and passed to savePhoto.
 */
public abstract class PhotoPickerBase {
    public static final int CAMERA_REQUEST_CODE = 1;
    public static final int ALBUM_REQUEST_CODE = 2;

    final Activity activity;
    PopupWindow popup;
    /**
     * Where the camera writes the picture; set by CameraClickListener.
     */
    Uri cameraUri;

    public PhotoPickerBase(Activity activity) {
        this.activity = activity;
        View view = View.inflate(activity, R.layout.popupwindow_pic, null);
        popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        view.findViewById(R.id.textView43).setOnClickListener(new CameraClickListener(this, activity));
        view.findViewById(R.id.textView40).setOnClickListener(new PhotoPickClickListener(this, activity));
        view.findViewById(R.id.textView44).setOnClickListener(new DismissPickerClickListener(this));
    }

    public void showAsDropDown(View anchor) {
        popup.showAsDropDown(anchor);
    }

    /**
     * data is the picture's bytes and fileName the path of the file holding them.
     */
    protected abstract void savePhoto(byte[] data, String fileName);

    /**
     * Only the camera and album codes with RESULT_OK are handled; other results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        try {
            File file;
            InputStream in;
            if (requestCode == CAMERA_REQUEST_CODE && cameraUri != null) {
                file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
                in = activity.getContentResolver().openInputStream(cameraUri);
            } else if (requestCode == ALBUM_REQUEST_CODE && data != null && data.getStringExtra("path") != null) {
                file = new File(data.getStringExtra("path"));
                in = new FileInputStream(file);
            } else {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            try {
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            byte[] bytes = out.toByteArray();
            if (requestCode == CAMERA_REQUEST_CODE) {
                FileOutputStream fileOut = new FileOutputStream(file);
                try {
                    fileOut.write(bytes);
                } finally {
                    fileOut.close();
                }
            }
            popup.dismiss();
            savePhoto(bytes, file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
