package com.galreren.soft.copying;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.galreren.photoselector.ui.PhotoSelectorActivity;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.PersonActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountAvatarTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** The picture the album (a device's store) hands back: a file on the phone. */
    private static File picture() throws Exception {
        File file = new File(CopyingApp.getInstance().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aPhotoFromTheCameraIsUploaded() throws Exception {
        JSONObject user = AccountUsers.signedIn("13955550002");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.imageViewHead).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.textView43).performClick();
        Intent camera = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // the camera writes its photo to the file the app named
        Files.copy(picture().toPath(), PersonActivity.setupSoundButton().toPath(), StandardCopyOption.REPLACE_EXISTING);
        Shadows.shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        TestHost.await(() -> user.getString("photo") != null && user.getString("photo").equals(CopyingApp.getUserData().getPhoto()));
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndShownOnTheMineTab() throws Exception {
        JSONObject user = AccountUsers.signedIn("13955550001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        ImageView head = (ImageView) main.findViewById(R.id.imageViewHead);
        head.performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.textView40).performClick();
        Intent album = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoSelectorActivity.class.getName(), album.getComponent().getClassName());

        Shadows.shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("path", picture().getPath()));
        TestHost.await(() -> user.getString("photo") != null && user.getString("photo").equals(CopyingApp.getUserData().getPhoto()));
        assertTrue(TestHost.backend().uploads.containsKey("/" + user.getString("photo")));
        assertEquals(40, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());
    }
}
