/*
 * Checks two video paths through the forum under Robolectric, with the test backend reached once
 * for the class and the same account logged in before each test. One test finds a known post in
 * the forum list, clicks its visible video view and checks the upload URL handed to the ad video
 * screen. The other opens the text screen with the camera's first clip and plays it from the
 * thumbnail grid. It is refused while no Wi‑Fi network is active, then sends once Wi‑Fi is set,
 * and the stored post and uploaded bytes are compared.
 */
package com.galreren.soft.copying;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer.VideoActivity;
import com.galreren.soft.copying.uilayer_2.AdVideoActivity;
import com.galreren.soft.copying.uilayer_2.TextActivity;
import com.galreren.soft.copying.uilayer_2.screens.LuntanActivity2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import backend.Forum;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Video in the forum: a post's video plays from its thumbnail; a recorded clip goes to the text-and-video screen. */
@RunWith(RobolectricTestRunner.class)
public class ForumVideoTest {

    /**
     * Runs once before the class's tests, so the backend every activity below talks to is reached
     * first.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Runs before each test, so every screen is opened by a logged-in user.
     */
    @Before
    public void logIn() {
        ForumPostsTest.logInAs("13800000000");
    }

    @Test
    public void aPostsVideoPlaysFromItsThumbnail() {
        LuntanActivity2 forum = ForumPostsTest.openForum();
        ListView posts = ForumPostsTest.posts(forum);
        android.view.View row = null;
        // Walks the rows from index 0; row stays null, which keeps the loop going, until a row's
        // texts contain the post's title.
        for (int i = 0; row == null; i++) {
            android.view.View r = ForumPostsTest.row(posts, i);
            row = TestHost.texts(r).contains("第11帖：汽车钥匙匹配经验") ? r : null;
        }
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.video).getVisibility());
        row.findViewById(R.id.video).performClick();
        // Robolectric only records started intents, so the recorded one is read; its data extra
        // must be the backend's base URL plus the upload path.
        Intent play = ForumPostsTest.started(forum, AdVideoActivity.class);
        assertEquals(TestHost.backend().url() + "/upload/forum/v11.mp4", play.getStringExtra("data"));
    }

    @Test
    public void aRecordedClipIsShownPlayedAndSentOverWifi() throws Exception {
        // the screen as the forum's ZoneFragment opens it with the camera's clip (its recordVideo is asked for by no view)
        File clip = TestHost.camera().videos.get(0);
        Intent text = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class).setData(Uri.fromFile(clip)).putExtra("type", 0);
        TextActivity screen = Robolectric.buildActivity(TextActivity.class, text).setup().get();
        GridView thumbs = (GridView) screen.findViewById(R.id.gd);
        // One clip in the intent's data gives exactly one thumbnail.
        assertEquals(1, thumbs.getAdapter().getCount());
        thumbs.performItemClick(null, 0, 0);
        assertEquals(Uri.fromFile(clip), ForumPostsTest.started(screen, VideoActivity.class).getData());

        ((EditText) screen.findViewById(R.id.content)).setText("配钥匙全过程");
        // No network has been made active yet, so this first send is expected to end in the Wi‑Fi
        // toast; the wait only needs some toast to appear.
        screen.findViewById(R.id.pic).performClick();
        TestHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.wifi), ShadowToast.getTextOfLatestToast());

        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets a connected Wi‑Fi network as the active one through Robolectric's shadow, which
        // lets the second send go through.
        Shadows.shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        screen.findViewById(R.id.pic).performClick();
        // The screen finishing is the sign that the send completed.
        TestHost.await(screen::isFinishing);
        JSONObject stored = Forum.POSTS.get(0);
        assertEquals("配钥匙全过程", stored.getString("content"));
        // stored by the backend, which serves it back under the video's URL
        assertArrayEquals(Files.readAllBytes(clip.toPath()), TestHost.backend().uploads.get(new URL(stored.getString("videoUrl")).getPath()));
    }
}
