/*
 * Drives the forum's write screen under Robolectric and checks what the test backend stores for
 * four cases: a post with one uploaded picture, a forward, a reply to another user's reply, and a
 * post that mentions a followed user. Each test builds the write screen from the intent the
 * previous screen recorded, since Robolectric does not launch started activities itself. The
 * static helpers pickPicture and send can be reused by other test classes; send waits for the
 * screen to finish, which marks the backend call as done.
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer_2.AtActivity;
import com.galreren.soft.copying.uilayer_2.ChatActivity;
import com.galreren.soft.copying.uilayer_2.ContentActivity;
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

import backend.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Writing a post with pictures, forwarding one, mentioning a user and replying to a user's reply: each is stored as written. */
@RunWith(RobolectricTestRunner.class)
public class ForumWriteTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        ForumPostsTest.logInAs("13800000000");
        // Granted before each test so picking from the album is not held up by a storage
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Picks the album's first picture through the write screen's picture button and waits for its upload. */
    static void pickPicture(ChatActivity write, int uploaded) {
        write.findViewById(R.id.pic).performClick();
        ServiceScreens.pickInAlbum(write);
        // picList is a private field declared on BaseUpPicsActivity, so the declaring class is
        // passed for the reflective read; the wait ends when its size reaches the expected count,
        // e.g. 1 after the first picture.
        TestHost.await(() -> ((java.util.List<?>) ForumPostTest.field(write, BaseUpPicsActivity.class, "picList")).size() == uploaded);
    }

    /**
     * Types the text, clicks send and waits until the screen is finishing; returns the same screen
     * so a call can be nested.
     */
    static ChatActivity send(ChatActivity write, String text) {
        ((EditText) write.findViewById(R.id.content)).setText(text);
        write.findViewById(R.id.send_).performClick();
        TestHost.await(write::isFinishing);
        return write;
    }

    @Test
    public void aPostWithAPictureShowsInTheForum() {
        LuntanActivity2 forum = ForumPostsTest.openForum();
        forum.findViewById(R.id.uploadImageView).performClick();
        ChatActivity write = Robolectric.buildActivity(ChatActivity.class, ForumPostsTest.started(forum, ChatActivity.class)).setup().get();
        pickPicture(write, 1);
        send(write, "新到一批芯片");

        JSONObject stored = Forum.POSTS.get(0);
        assertEquals("新到一批芯片", stored.getString("content"));
        assertEquals(1, stored.getJSONArray("img").size());
        // The forum is opened again so its list is loaded after the new post was stored; the new
        // post is expected at row 1.
        ListView posts = ForumPostsTest.posts(ForumPostsTest.openForum());
        assertTrue(TestHost.texts(ForumPostsTest.row(posts, 1)).contains("新到一批芯片"));
    }

    @Test
    public void aForwardKeepsTheForwardedPost() {
        ContentActivity post = ForumPostTest.openFirstPost();
        post.findViewById(R.id.zf_).performClick();
        ChatActivity write = Robolectric.buildActivity(ChatActivity.class, ForumPostsTest.started(post, ChatActivity.class)).setup().get();
        // The write screen opens with a mention already in its text.
        assertTrue(TestHost.texts(write).contains("@李师傅"));
        send(write, "转给大家看看");
        // The stored post must carry the forwarded post's id and text, which the forum then shows
        // as a one-item grid in the row.
        assertEquals(12, Forum.POSTS.get(0).getIntValue("transpondId"));
        assertEquals("遥控器对码的窍门", Forum.POSTS.get(0).getString("transpondContent"));
        GridView forwarded = (GridView) ForumPostsTest.row(ForumPostsTest.posts(ForumPostsTest.openForum()), 1).findViewById(R.id.gd_zf);
        assertEquals(View.VISIBLE, forwarded.getVisibility());
        assertEquals(1, forwarded.getAdapter().getCount());
    }

    @Test
    public void aReplyToAnotherUsersReplyIsSentToThatUser() {
        ContentActivity post = ForumPostTest.openFirstPost();
        post.findViewById(R.id.pl2).performClick();
        ListView replies = ForumPostTest.list(post);
        // Position 1 is clicked next, so the list must hold at least two entries first.
        TestHost.await(() -> replies.getAdapter().getCount() > 1);
        replies.performItemClick(null, 1, 0);
        ForumPostTest.popup(post, "replyPopup").getContentView().findViewById(R.id.reply).performClick();
        send(Robolectric.buildActivity(ChatActivity.class, ForumPostsTest.started(post, ChatActivity.class)).setup().get(), "试过了，可以");
        JSONObject reply = Forum.REPLIES.get(Forum.REPLIES.size() - 1);
        assertEquals("试过了，可以", reply.getString("content"));
        // toUserId 2 is the user whose reply was clicked, not the post's author.
        assertEquals(2, reply.getIntValue("toUserId"));
    }

    @Test
    public void aMentionPicksAFollowedUser() {
        // The entry 1>2 gives the mention list a followed user to offer; it is removed at the end
        // so later tests see the follows as before.
        Forum.FOLLOWS.add("1>2");
        LuntanActivity2 forum = ForumPostsTest.openForum();
        forum.findViewById(R.id.uploadImageView).performClick();
        ChatActivity write = Robolectric.buildActivity(ChatActivity.class, ForumPostsTest.started(forum, ChatActivity.class)).setup().get();
        write.findViewById(R.id.at).performClick();
        // Waits for the followed users to be loaded before reading the mention screen the write
        // screen started.
        TestHost.await(() -> ForumPostTest.field(write, ChatActivity.class, "focusList") != null);
        Intent pick = ForumPostsTest.started(write, AtActivity.class);
        AtActivity at = Robolectric.buildActivity(AtActivity.class, pick).setup().get();
        ListView users = (ListView) at.findViewById(R.id.lv);
        assertEquals("李师傅", users.getAdapter().getItem(0).toString());
        users.performItemClick(null, 0, 0);
        // Feeds the mention screen's result code and intent back to the write screen, as the
        // platform would on return.
        Shadows.shadowOf(write).receiveResult(pick, Shadows.shadowOf(at).getResultCode(), Shadows.shadowOf(at).getResultIntent());
        EditText text = (EditText) write.findViewById(R.id.content);
        assertEquals("@李师傅", text.getText().toString());
        // an edit before the mention leaves it whole
        text.getText().insert(0, "请教");
        text.getText().delete(1, 2);
        assertEquals("请@李师傅", text.getText().toString());
        // Removes that character again, so the text is just the mention with the new words
        // appended directly after it.
        text.getText().delete(0, 1);
        text.append("看看这个");
        write.findViewById(R.id.send_).performClick();
        TestHost.await(write::isFinishing);
        // The stored content has a space after the mention that the field did not hold.
        assertEquals("@李师傅 看看这个", Forum.POSTS.get(0).getString("content"));
        Forum.FOLLOWS.remove("1>2");
    }
}
