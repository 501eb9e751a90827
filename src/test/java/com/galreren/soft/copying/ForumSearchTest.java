/*
 * Searches the forum with a word from its search button and checks the matching posts, their
 * paging and the grid of matching users. search types the word into content and taps imageView,
 * leaving the loading to the tests, which wait on adapters. Matching users show in the gd grid;
 * tapping one lists their posts in the same list, and the last grid cell opens a picker dialog
 * with more users.
 */
package com.galreren.soft.copying;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.galreren.soft.copying.uilayer_2.ChatSearchActivity;
import com.galreren.soft.copying.uilayer_2.screens.LuntanActivity2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Searching the forum for a word: the users and posts that match, page by page, and a found user's posts. */
@RunWith(RobolectricTestRunner.class)
public class ForumSearchTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        ForumPostsTest.logInAs("13800000000");
    }

    static ChatSearchActivity search(String word) {
        LuntanActivity2 forum = ForumPostsTest.openForum();
        forum.findViewById(R.id.search).performClick();
        ChatSearchActivity search = Robolectric.buildActivity(ChatSearchActivity.class, ForumPostsTest.started(forum, ChatSearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.content)).setText(word);
        // No wait here; the results arrive later.
        search.findViewById(R.id.imageView).performClick();
        return search;
    }

    @Test
    public void postsWithTheWordAreFoundPageByPage() {
        ChatSearchActivity search = search("钥匙");
        ListView posts = ForumPostsTest.posts(search);
        // The first page holds 10 matches.
        TestHost.await(() -> posts.getAdapter() != null && posts.getAdapter().getCount() == 10);
        assertTrue(TestHost.texts(ForumPostsTest.row(posts, 0)).toString().contains("钥匙"));

        // Reaching the end asks for page two, which for this word adds one match, 11 in all.
        Shadows.shadowOf(posts).getOnScrollListener().onScroll(posts, 0, 10, 10);
        TestHost.await(() -> posts.getAdapter().getCount() == 11);
    }

    @Test
    public void aFoundUserShowsTheirPosts() {
        ChatSearchActivity search = search("师傅");
        GridView users = (GridView) search.findViewById(R.id.gd);
        TestHost.await(() -> users.getAdapter() != null && users.isShown());
        // The grid shows 4 cells for this word; the last is the more cell the next test opens.
        assertEquals(4, users.getAdapter().getCount());
        assertTrue(TestHost.texts(users.getAdapter().getView(0, null, users)).contains("李师傅"));

        // Picking the first user replaces the list with that user's posts, the pinned post first.
        users.performItemClick(null, 0, 0);
        ListView posts = ForumPostsTest.posts(search);
        TestHost.await(() -> posts.getAdapter() != null && posts.getAdapter().getCount() == 10
                && TestHost.texts(ForumPostsTest.row(posts, 0)).contains("遥控器对码的窍门"));
    }

    @Test
    public void moreUsersOpenInAPicker() {
        ChatSearchActivity search = search("师傅");
        GridView users = (GridView) search.findViewById(R.id.gd);
        TestHost.await(() -> users.getAdapter() != null && users.isShown());
        // Cell 3 holds the gd string instead of a user, and opens the picker.
        assertEquals(search.getString(R.string.gd), TestHost.texts(users.getAdapter().getView(3, null, users)).get(0));
        users.performItemClick(null, 3, 0);
        Dialog picker = ShadowDialog.getLatestDialog();
        GridView more = (GridView) picker.findViewById(R.id.mGridView);
        // The picker's grid holds more users than the search grid's first cells.
        assertTrue(TestHost.texts(more.getAdapter().getView(3, null, more)).contains("赵师傅"));
        // Choosing a user closes the picker and loads that user's posts.
        more.performItemClick(null, 0, 0);
        assertFalse(picker.isShowing());
        ListView posts = ForumPostsTest.posts(search);
        TestHost.await(() -> posts.getAdapter() != null && posts.getAdapter().getCount() == 10);
    }
}
