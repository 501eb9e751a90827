/*
 * Lets the user choose a new head picture with the camera or a photo selector, then writes it to a
 * PNG file and sends that file to a system crop activity whose result is shown in the head image.
 * The field selectedBitmap carries the current choice between callbacks. A camera capture goes on
 * at once to saving and cropping, while an album pick is only shown until the OK button saves and
 * crops it. Permission requests use codes 112 (camera) and 111 (storage), which
 * onRequestPermissionsResult matches to resume the interrupted step. Activity results use
 * cameraRequest, albumRequest and cropRequest, which onActivityResult matches.
 */
package com.galreren.soft.copying.uilayer;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.FileProviderUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ChangeHeadActivity extends BaseActivity {

    private Button cameraBtn;
    private Button albumBtn;
    private ImageView headImage;
    private ChangeHeadActivityReceiver receiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this call stays ahead of
        // it.
        requestWindowFeature(1);
        setContentView(R.layout.changeheadlayout);

        cameraBtn = (Button) findViewById(R.id.cameraBtn);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cameraBtn.getLayoutParams();
        // Button size scales with AppConfig.scale and truncates to whole pixels; with scale 1.5
        // the button becomes 1050 by 135 px.
        lp.width = (int) (700.0 * AppConfig.scale);
        lp.height = (int) (90.0 * AppConfig.scale);
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Without the camera permission, the request is made under code 112 and this
                    // click ends there; onRequestPermissionsResult starts the capture once
                    // permission is granted.
                    if (ContextCompat.checkSelfPermission(ChangeHeadActivity.this, Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ChangeHeadActivity.this,
                                new String[]{Manifest.permission.CAMERA}, 112);
                        return;
                    } else {
                        // No output file is supplied, so the camera app returns a small bitmap in
                        // the result extras under "data", which onActivityResult reads.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, cameraRequest);

                    }

            }
        });

        albumBtn = (Button) findViewById(R.id.albumBtn);
        lp = (RelativeLayout.LayoutParams) albumBtn.getLayoutParams();
        lp.width = (int) (700.0 * AppConfig.scale);
        lp.height = (int) (90.0 * AppConfig.scale);
        albumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector is expected to return the chosen file path in the "path" extra,
                // read in onActivityResult.
                Intent intent = new Intent(ChangeHeadActivity.this, com.galreren.photoselector.ui.PhotoSelectorActivity.class);
                startActivityForResult(intent, albumRequest);
            }
        });


        headImage = (ImageView) findViewById(R.id.headpic);
        lp = (RelativeLayout.LayoutParams) headImage.getLayoutParams();

        // The head image is a square whose side is AppConfig.timeout pixels, the same size
        // startCrop asks the cropper to output.
        lp.height = AppConfig.timeout;
        lp.width = AppConfig.timeout;


        // The optional "bm" extra only shows the current picture; it is not put in selectedBitmap,
        // so pressing OK without choosing a new one just finishes.
        Bitmap bitmap = getIntent().getParcelableExtra("bm");
        if (null != bitmap) {
            headImage.setImageBitmap(bitmap);
        }

        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen there is nothing to save. Otherwise the storage permission
                // is needed before writing the file, and the save and crop continue under code 111
                // if it must be requested first.
                if (null == selectedBitmap) {
                    ChangeHeadActivity.this.finish();
                } else {
                    if (ContextCompat.checkSelfPermission(ChangeHeadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ChangeHeadActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
                    } else {
                        Uri uri = saveHeadBitmap(selectedBitmap);
                        startCrop(uri);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 111 resumes a save-and-crop of selectedBitmap, and code 112 resumes the camera
        // capture. Each denial shows its own toast.
        if (requestCode == 111) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Both places that request code 111 have already set selectedBitmap, so it holds
                // the picture to save here.
                Uri uri = saveHeadBitmap(selectedBitmap);

                startCrop(uri);

            } else {
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag138), Toast.LENGTH_LONG)
                        .show();
            }
        } else if (112 == requestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, cameraRequest);

            } else {
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag139), Toast.LENGTH_LONG)
                        .show();
            }

        }

    }

    /**
     * Activity request codes, kept apart from the permission codes 111 and 112, which arrive
     * through a different callback.
     */
    static int cameraRequest = 1;
    static int albumRequest = 2;
    private static int cropRequest = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == cameraRequest) {
            if (null == data) {
                return;
            }
            Bundle extras = data.getExtras();
            if (null != extras) {
                Bitmap bitmap = extras.getParcelable("data"); //the parcelable map with key "data"
                if (null == bitmap) {
                    return;
                }
                // Recorded before the permission check, so a later grant of code 111 can still
                // find the picture.
                selectedBitmap = bitmap;

                if (ContextCompat.checkSelfPermission(ChangeHeadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ChangeHeadActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
                } else {
                    Uri uri = saveHeadBitmap(bitmap);
                    startCrop(uri);
                }

            }
        } else if (requestCode == albumRequest) {
            if (null == data) {
                return;
            }
            // Loading only shows the picture and stores it; the crop waits for the OK button.
            String path = data.getStringExtra("path");
            loadPhotoFromUri(Uri.fromFile(new File(path)));
        } else if (requestCode == cropRequest) {
            if (null == data) {
                // When the crop returns no data, extras or bitmap, the camera flow is started
                // again through the camera button's own click handler.
                cameraBtn.callOnClick();
                return;
            }
            Bundle extras = data.getExtras();
            if (null == extras) {
                cameraBtn.callOnClick();
                return;
            }
            Bitmap bitmap = extras.getParcelable("data");
            if (null == bitmap) {
                cameraBtn.callOnClick();
                return;
            }
            // The cropped bitmap replaces the chosen one, so a later OK crops the cropped picture
            // again.
            selectedBitmap = bitmap;
            showHead(selectedBitmap);
        }
    }

    /*
    显示头像图标上
     */
    private void showHead(Bitmap bitmap) {
        headImage.setImageBitmap(bitmap);
    }

    /**
     * Shared by the click handlers, the permission callback and the result handler; null means no
     * new picture has been chosen.
     */
    Bitmap selectedBitmap = null;

    /**
     * Opens the file through the content resolver, decodes it and then shows and stores it. If
     * decoding yields null, the head image is cleared and selectedBitmap becomes null. Failures to
     * open or read are only printed, and the return value is null on every path.
     */
    private Uri loadPhotoFromUri(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            showHead(bitmap);
            selectedBitmap = bitmap;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    Uri saveHeadBitmap(Bitmap bitmap) {
        // Saves go to the app's own pictures directory on external storage, and each one
        // overwrites the same love.png.
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/xiaoxin");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File imageFile = new File(dir.getAbsolutePath(), "love.png");
        try {
            FileOutputStream out = new FileOutputStream(imageFile);
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

        } catch (FileNotFoundException e) {
            // Either failure shows a toast and returns null, and startCrop then does nothing.
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag141), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag142), Toast.LENGTH_SHORT).show();
            return null;
        }
        Uri uri = Uri.fromFile(imageFile);
        return uri;
    }

    /**
     * Expects the file URI made by saveHeadBitmap, whose path names the saved file. From Android N
     * on, file URIs may not be passed to other apps, so a content URI is built with
     * FileProviderUtil and read access is granted to the cropper.
     */
    private void startCrop(Uri uri) {
        if (uri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProviderUtil.getUriForFile(CopyingApp.getInstance(), new File(uri.getPath()));
        } else {
            uri = Uri.fromFile(new File(uri.getPath()));
        }
        // The crop extras ask for a square 1:1 circular crop of AppConfig.timeout by
        // AppConfig.timeout pixels. return-data asks for the bitmap back in the "data" extra,
        // which onActivityResult reads under cropRequest.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", AppConfig.timeout);
        intent.putExtra("outputY", AppConfig.timeout);
        intent.putExtra("circleCrop", "true");
        intent.putExtra("return-data", true);
        startActivityForResult(intent, cropRequest);
    }



    @Override
    protected void onPause() {
        // the receiver is never registered, so it may still be null here
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = null;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen as the current activity in AppConfig each time it comes to the
        // front.
        AppConfig.currentActivity = this;

        onResumeHook();

        afterResumeHook();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void onResumeHook() {

    }

    private void afterResumeHook() {

    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        if (key == KeyEvent.KEYCODE_BACK) {
            // Back finishes the screen before the default key handling runs.
            finish();
        }
        return super.onKeyDown(key, event);
    }

    public class ChangeHeadActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

}
