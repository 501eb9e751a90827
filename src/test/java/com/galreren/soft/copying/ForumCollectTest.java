/*
 * Checks that collecting the first forum post from its detail screen adds the user to the post's
 * collects on the backend and lists the post on the collections screen, and that a second tap
 * undoes it. The collects checks expect id 1 for the user logged in before each test.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.widget.ListView;

import com.galreren.soft.copying.uilayer_2.ContentActivity;
import com.galreren.soft.copying.uilayer_2.ScActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Collecting a post from its detail, and the collections screen (type 4) listing it. */
@RunWith(RobolectricTestRunner.class)
public class ForumCollectTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        ForumPostsTest.logInAs("13800000000");
    }

    @Test
    public void aCollectedPostShowsInTheCollections() {
        ContentActivity post = ForumPostTest.openFirstPost();
        post.findViewById(R.id.sc).performClick();
        // Both the backend change and the toast are awaited, since the request completes
        // asynchronously.
        TestHost.await(() -> Forum.post(12).getJSONArray("collects").contains(1) && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // The collections screen is built straight from an intent rather than by navigating to it.
        ScActivity collections = Robolectric.buildActivity(ScActivity.class, new Intent(post, ScActivity.class)).setup().get();
        ListView posts = ForumPostsTest.posts(collections);
        TestHost.await(() -> posts.getAdapter() != null && posts.getAdapter().getCount() == 1);
        assertTrue(TestHost.texts(ForumPostsTest.row(posts, 0)).contains("遥控器对码的窍门"));

        // Tapping sc again toggles the collection off.
        post.findViewById(R.id.sc).performClick();
        TestHost.await(() -> !Forum.post(12).getJSONArray("collects").contains(1) && "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Afterwards the first text found on the collections screen is the tag655 string.
        assertEquals(post.getString(R.string.tag655), TestHost.texts(collections).get(0));
    }
}
