/*
 * Lets the user change the avatar and see the stored name. A tap on the head image opens a popup
 * offering camera, album or cancel, and the chosen picture's path arrives in onActivityResult.
 * That file is read into bytes, Base64-encoded and posted with the user's token.
 * PersonUploadCallback gets the path, the raw bytes and the head image view to handle the answer.
 * The name row is handled by PersonChangeNameListener, and onResume reloads the shown name from
 * the user data each time the screen returns.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The user's own page: name and avatar. The avatar is taken with the camera or picked from the
 * album and uploaded (photoUpdateUrl); the new picture goes back to the caller as "data".
 */
public class PersonActivity extends BaseActivity {
    /**
     * Request codes. personRequestCode is public so callers can start this screen for a result;
     * the camera and album codes tell onActivityResult which source produced the picture.
     */
    public static int personRequestCode = 1001;
    static int cameraRequestCode = 1002;
    static int albumRequestCode = 1003;

    Uri cameraUri;
    /**
     * Shared with the popup listeners, and dismissed here once a picture path arrives.
     */
    PopupWindow popupWindow;
    float popupHeight;
    ImageView headImage;

    /**
     * The file the camera writes the avatar to; null without external storage.
     */
    public static File getHeadPhotoFile() {
        File dir = CopyingApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return null;
        }
        // Creates the pictures directory if it is missing. Its boolean result is ignored, since an
        // existing directory also returns false.
        dir.mkdirs();
        return new File(dir, "head.jpg");
    }

    /**
     * The file the camera writes picture n of a post to; null without external storage.
     */
    public static File getNumberedPhotoFile(int n) {
        File dir = CopyingApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return null;
        }
        dir.mkdirs();
        // n becomes part of the name, so n = 2 gives photo2.jpg and each picture of a post gets
        // its own file.
        return new File(dir, "photo" + n + ".jpg");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.grxx);
        headImage = (ImageView) findViewById(R.id.myheadpic);
        // The caller may pass the current avatar as the Bitmap extra "data". Without it, the
        // layout's default image stays.
        Bitmap bitmap = getIntent().getParcelableExtra("data");
        if (bitmap != null) {
            headImage.setImageBitmap(bitmap);
        }
        headImage.setOnClickListener(new PersonPopupShowListener(this));
        findViewById(R.id.namelayout).setOnClickListener(new PersonChangeNameListener(this));
        // The popup view is inflated without a parent, and its three buttons are wired before the
        // PopupWindow is built around it.
        View popupView = View.inflate(this, R.layout.photo_popup, null);
        popupView.findViewById(R.id.camera).setOnClickListener(new PersonCameraListener(this));
        popupView.findViewById(R.id.album).setOnClickListener(new PersonPickPhotoListener(this));
        popupView.findViewById(R.id.cancel).setOnClickListener(new PersonPopupDismissListener(this));
        // Height in pixels is 160 dp times the screen density, e.g. 480 px at density 3.0.
        popupHeight = 160 * getResources().getDisplayMetrics().density;
        // -1 is MATCH_PARENT, so the popup spans the full width.
        popupWindow = new PopupWindow(popupView, -1, (int) popupHeight);
    }

    @Override
    protected void onResume() {
        // Reading the name here rather than in onCreate refreshes it after the user comes back
        // from changing it.
        super.onResume();
        ((TextView) findViewById(R.id.nameTxt)).setText(CopyingApp.getUserData().getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored and the popup stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        if (requestCode == cameraRequestCode) {
            // The camera wrote to the fixed head.jpg file, so its path is rebuilt here rather than
            // read from the result intent.
            path = getHeadPhotoFile().getAbsolutePath();
        } else if (requestCode == albumRequestCode && data != null) {
            // The album screen returns the chosen file's path as the string extra "path".
            path = data.getStringExtra("path");
        }
        // No path, e.g. an album result without data or an unknown request code, leaves the popup
        // open and uploads nothing.
        if (path != null) {
            popupWindow.dismiss();
            upload(path);
        }
    }

    private void upload(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try {
            FileInputStream in = new FileInputStream(file);
            in.read(bytes);
            in.close();
        } catch (IOException e) {
            // A read failure shows a toast and sends no request.
            Toast.makeText(this, getString(R.string.tag141), Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.photoUpdateUrl);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());
        // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the form field.
        params.addBodyParameter("photo", Base64.encodeToString(bytes, Base64.NO_WRAP));
        // The post runs asynchronously through xUtils. The callback receives the path and raw
        // bytes as well as the image view to update.
        x.http().post(params, new PersonUploadCallback(this, path, bytes, headImage));
    }
}
