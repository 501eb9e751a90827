/*
 * Robolectric tests of the avatar change on the MainActivity tab opened by b4: tapping
 * imageViewHead opens a popup whose textView43 entry takes a camera photo and whose textView40
 * entry opens PhotoSelectorActivity. Each test signs in a user on TestHost's backend, then waits
 * until that backend user's photo equals the photo in CopyingApp's user data, which shows the
 * upload's answer reached the app.
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.galreren.photoselector.ui.PhotoSelectorActivity;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountAvatarTest {

    /**
     * The backend is started once, before any test of the class runs; each test signs in a user
     * with its own phone number.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Test
    public void aPhotoFromTheCameraIsUploaded() {
        JSONObject user = AccountUsers.signedIn("13955550002");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.imageViewHead).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.textView43).performClick();
        // The null check keeps a user without a photo from passing the wait.
        TestHost.await(() -> user.getString("photo") != null && user.getString("photo").equals(CopyingApp.getUserData().getPhoto()));
        // The test camera counts its shots, and one tap must take exactly one photo.
        assertEquals(1, TestHost.camera().taken);
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndShownOnTheMineTab() {
        JSONObject user = AccountUsers.signedIn("13955550001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        ImageView head = (ImageView) main.findViewById(R.id.imageViewHead);
        head.performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.textView40).performClick();
        // The picker is built from the intent MainActivity started, and item 1 of its grid is
        // clicked to choose a picture.
        PhotoSelectorActivity picker = Robolectric.buildActivity(PhotoSelectorActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        ((GridView) picker.findViewById(R.id.gv_photos_ar)).performItemClick(null, 1, 1);
        // The picker's result goes back to MainActivity through TestHost.returnResult before the
        // upload is awaited.
        TestHost.returnResult(main, picker);
        TestHost.await(() -> user.getString("photo") != null && user.getString("photo").equals(CopyingApp.getUserData().getPhoto()));
        // The stored photo value is the upload path without its leading slash, so the key is
        // rebuilt with "/".
        assertTrue(TestHost.backend().uploads.containsKey("/" + user.getString("photo")));
        // The head shows the uploaded picture at a width of 160 pixels.
        assertEquals(160, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());
    }
}
