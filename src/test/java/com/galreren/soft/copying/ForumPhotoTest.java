/*
 * Exercises picture and clip input on the forum's post composer, which write() reaches by opening
 * the forum and tapping its upload button. Before each test the user logs in and storage and
 * camera permissions are granted on the application shadow; the clip test adds audio recording.
 * Picked pictures are read by reflection from BaseUpPicsActivity fields, and the recorded clip is
 * compared with the second video of TestHost.camera().
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.content.Intent;
import android.widget.GridView;

import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.soft.copying.uilayer.PhotoActivity;
import com.galreren.soft.copying.uilayer_2.ChatActivity;
import com.galreren.soft.copying.uilayer_2.screens.BaseUpPicsActivity;
import com.galreren.soft.copying.uilayer_2.screens.LuntanActivity2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pictures and a clip for a post: previewing one in the album picker, taking one with the camera, recording a clip. */
@RunWith(RobolectricTestRunner.class)
public class ForumPhotoTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        ForumPostsTest.logInAs("13800000000");
        // With these granted up front the screens can go straight to picking or capturing.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static ChatActivity write() {
        LuntanActivity2 forum = ForumPostsTest.openForum();
        forum.findViewById(R.id.uploadImageView).performClick();
        // started passes over intents without a component, and the composer is built from the one
        // it returns.
        return Robolectric.buildActivity(ChatActivity.class, ForumPostsTest.started(forum, ChatActivity.class)).setup().get();
    }

    @Test
    public void theAlbumPreviewsAPhoto() {
        ChatActivity write = write();
        write.findViewById(R.id.pic).performClick();
        Intent pick = ForumPostsTest.started(write, PhotoActivity.class);
        // The composer passes 4 in the n extra; the 0 default would fail this check if the extra
        // were missing.
        assertEquals(4, pick.getIntExtra("n", 0));
        PhotoActivity picker = Robolectric.buildActivity(PhotoActivity.class, pick).setup().get();
        GridView photos = (GridView) picker.findViewById(R.id.photoGrid);
        assertEquals(2, photos.getAdapter().getCount());
        // Position 1 is a photo cell whose click shows a preview dialog.
        photos.getAdapter().getView(1, null, photos).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoPreviewDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCameraPhotoIsUploadedForThePost() {
        ChatActivity write = write();
        GridView cells = (GridView) write.findViewById(R.id.key_picGridView);
        // Tapping the first cell's image opens the adapter's popup of picture sources.
        cells.getAdapter().getView(0, null, cells).findViewById(R.id.iv).performClick();
        // The adapter is private to BaseUpPicsActivity, so it is read by reflection.
        PhotoPickAdapter pictures = (PhotoPickAdapter) ForumPostTest.field(write, BaseUpPicsActivity.class, "adapter");
        // Choosing textView43 leads to one picture in picList, which the next line waits for.
        pictures.getPopup().getContentView().findViewById(R.id.textView43).performClick();
        TestHost.await(() -> ((java.util.List<?>) ForumPostTest.field(write, BaseUpPicsActivity.class, "picList")).size() == 1);
        ForumWriteTest.send(write, "刚拍的");
        // The post just sent is at index 0 and carries the one picture in img.
        assertEquals(1, backend.Forum.POSTS.get(0).getJSONArray("img").size());
    }

    @Test
    public void aRecordedClipIsTakenForUpload() {
        // Recording needs audio permission beyond those granted in logIn.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity write = write();
        write.findViewById(R.id.imageView).performClick();
        // This popup is the application's latest, found through its shadow rather than a field of
        // the screen.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.textViewRecordVideo).performClick();
        TestHost.await(() -> ForumPostTest.field(write, ChatActivity.class, "pickedFile") != null);
        // pickedFile is expected to be the camera's video at index 1.
        assertEquals(TestHost.camera().videos.get(1), ForumPostTest.field(write, ChatActivity.class, "pickedFile"));
    }
}
