/*
 * Drives the key detail screen in Robolectric against a local backend and checks what the user
 * sees and what reaches the server. The static open helper signs in, launches the detail screen
 * for a key id through an Intent and waits for loaded text, and three of the four tests start from
 * it. The tests cover the shown data and picture, saving a remark, the video, remark-video and
 * article buttons, the technical talk thread, and a video upload whose bytes are compared with
 * what the backend stored.
 */
package com.galreren.soft.copying;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer.KeyDetailActivity;
import com.galreren.soft.copying.uilayer.TecActivity;
import com.galreren.soft.copying.uilayer.VideoRemarkActivity;
import com.galreren.soft.copying.uilayer_2.AdVideoActivity;
import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationDetailActivity;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeysDetailTest {

    /**
     * Makes sure the shared backend is running before any test in the class builds a screen.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** Key 101's detail as a list row opens it, for a user of the test's own. */
    static KeyDetailActivity open(int id) {
        // The phone number is built from the backend's current user count, so 5 users gives
        // 13900001005; it changes whenever that count has changed between calls.
        ServiceScreens.signedIn("1390000" + (1000 + TestHost.backend().users.size()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeyDetailActivity.class)
                .putExtra("Door", false).putExtra("id", id);
        KeyDetailActivity detail = Robolectric.buildActivity(KeyDetailActivity.class, intent).setup().get();
        // Returns only after the screen text includes AD-A6, which is key 101's data, so callers
        // never read views that are still empty.
        TestHost.await(() -> TestHost.texts(detail).contains("AD-A6"));
        return detail;
    }

    @Test
    public void theKeyShowsItsDataAndPictureAndKeepsAnEditedRemark() {
        KeyDetailActivity detail = open(101);
        assertTrue(TestHost.texts(detail).containsAll(java.util.Arrays.asList("奥迪A6遥控钥匙", "ID48", "HU66", "433.92MHz", "2005-2011款")));
        ImageView picture = (ImageView) detail.findViewById(R.id.detailPic);
        // The picture arrives asynchronously, so the test polls for a drawable instead of checking
        // right after setup.
        TestHost.await(() -> picture.getDrawable() != null);

        ((EditText) detail.findViewById(R.id.remarkInput)).setText("后备箱钥匙");
        detail.findViewById(R.id.remarkSave).performClick();
        // The save counts as done only once the latest toast equals the tag420 string.
        TestHost.await(() -> detail.getString(R.string.tag420).equals(ShadowToast.getTextOfLatestToast()));
        Intent again = new Intent(detail, KeyDetailActivity.class).putExtra("Door", false).putExtra("id", 101);
        // A second, fresh activity is built, so the remark can only come from what was saved and
        // not from the first screen's views.
        KeyDetailActivity reopened = Robolectric.buildActivity(KeyDetailActivity.class, again).setup().get();
        TestHost.await(() -> "后备箱钥匙".equals(((EditText) reopened.findViewById(R.id.remarkInput)).getText().toString()));
    }

    @Test
    public void theKeyOpensItsVideoRemarksAndAntiTheftArticle() {
        KeyDetailActivity detail = open(101);
        detail.findViewById(R.id.videoBtn).performClick();
        // Only the video Intent is inspected here; the video screen itself is never built.
        Intent video = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(AdVideoActivity.class.getName(), video.getComponent().getClassName());
        // The expected URL is the backend base URL followed by /upload/key101.mp4.
        assertEquals(TestHost.backend().url() + "/upload/key101.mp4", video.getStringExtra("data"));
        detail.findViewById(R.id.remarkVideoBtn).performClick();
        VideoRemarkActivity remarks = KeysBrowseTest.follow(detail, VideoRemarkActivity.class);
        assertEquals(101, remarks.getIntent().getIntExtra("id", 0));
        ListView videos = (ListView) remarks.findViewById(R.id.videoList);
        TestHost.await(() -> videos.getAdapter().getCount() > 0);
        // The count is taken after loading, so the wait below proves that exactly one row went
        // away.
        int before = videos.getAdapter().getCount();
        // A row view is built straight from the adapter and long-pressed, which opens the confirm
        // dialog whose ok button is clicked next.
        videos.getAdapter().getView(0, null, videos).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestHost.await(() -> videos.getAdapter().getCount() == before - 1);
        assertTrue(CopyingApp.getUserData() != null);
        detail.findViewById(R.id.dataBankBtn).performClick();
        AntiTheftInformationDetailActivity article = KeysBrowseTest.follow(detail, AntiTheftInformationDetailActivity.class);
        android.webkit.WebView page = (android.webkit.WebView) article.findViewById(R.id.mWebView);
        // The WebView shadow records the last loadDataWithBaseURL call, and the test polls until
        // the article page has been handed to it.
        TestHost.await(() -> Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("第四代防盗系统"));
    }

    @Test
    public void theTechnicalTalkTakesAPostAndDeletesTheUsersOwnReply() {
        // Signs in as the fixed seed user by turning the backend's user record into the app's Data
        // bean through a JSON round trip. That user's own reply is what the test deletes later.
        CopyingApp.setUserData(JSON.parseObject(TestHost.backend().userByPhone("13800000000").toJSONString(), Data.class));
        // The screen is built directly, without open, so the signed-in user stays 13800000000.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeyDetailActivity.class).putExtra("Door", false).putExtra("id", 101);
        KeyDetailActivity detail = Robolectric.buildActivity(KeyDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.tecBtn).performClick();
        TecActivity talk = KeysBrowseTest.follow(detail, TecActivity.class);
        ListView posts = (ListView) talk.findViewById(R.id.replyList);
        // The thread starts with one post from the seed data.
        TestHost.await(() -> posts.getAdapter().getCount() == 1);
        ((EditText) talk.findViewById(R.id.replyInput)).setText("HU66钥匙胚\uD83D\uDD11就能配"); // the emoji is dropped
        talk.findViewById(R.id.sendBtn).performClick();
        // The new post appears at position 0, and the seeded post moves to position 1.
        TestHost.await(() -> posts.getAdapter().getCount() == 2);
        assertTrue(TestHost.texts(posts.getAdapter().getView(0, null, posts)).contains("HU66钥匙胚就能配"));
        assertTrue(TestHost.texts(posts.getAdapter().getView(1, null, posts)).contains("可以，ID48芯片即可拷贝。"));
        // the user's own reply under the other post is offered for deletion
        ((ViewGroup) posts.getAdapter().getView(1, null, posts).findViewById(R.id.lv)).getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row view is rebuilt from the adapter, so an empty nested list means the reply is
        // gone from the loaded data.
        TestHost.await(() -> ((ViewGroup) posts.getAdapter().getView(1, null, posts).findViewById(R.id.lv)).getChildCount() == 0);
    }

    @Test
    public void aPickedVideoIsUploadedThroughOssAndBecomesTheKeysVideo() throws Exception {
        KeyDetailActivity detail = open(101);
        // Gives the connectivity service a connected Wi-Fi network, so any network check before
        // the upload sees one.
        Shadows.shadowOf((android.net.ConnectivityManager) detail.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        detail.findViewById(R.id.uploadBtn).performClick();
        // The upload button shows a popup, taken here as the application's latest popup window.
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Storage read permission is granted before the option is picked, so the picker path can
        // run without a prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        popup.getContentView().findViewById(R.id.textView40).performClick();
        // Waits until the backend has received the keyVideo call, which means the upload that
        // comes before it has ended.
        TestHost.await(() -> TestHost.backend().calls.stream().anyMatch(c -> c.path.equals("/copying/index/keyVideo")));
        BackendServer.Call sent = TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/index/keyVideo")).findFirst().get();
        assertEquals("101", sent.get("keyId"));
        // Cutting the backend base URL off videoUrl leaves the object path under which the
        // upload's bytes are stored.
        String object = sent.get("videoUrl").substring(TestHost.backend().url().length());
        // The stored bytes must match the first camera video exactly, not just in length.
        assertArrayEquals(java.nio.file.Files.readAllBytes(TestHost.camera().videos.get(0).toPath()), TestHost.backend().uploads.get(object));
    }
}
