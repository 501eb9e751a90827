/*
 * Covers the post detail screen, reached by openFirstPost from the forum list, and reads the Forum
 * backend's stored records to confirm what each tap changed. Popups and view models the screen
 * keeps in private fields are reached through field, which reflects on a given declaring class and
 * turns lookup failures into AssertionError so a renamed field fails the test plainly. Each test
 * logs in as the regular user first; the moderator test switches users at its start, and reported
 * filters the backend's reports to those made by user id 1.
 */
package com.galreren.soft.copying;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer_2.ChatActivity;
import com.galreren.soft.copying.uilayer_2.ContentActivity;
import com.galreren.soft.copying.uilayer_2.screens.LuntanActivity2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reading a post: its text and replies, liking, collecting, replying, deleting one's own and reporting another's. */
@RunWith(RobolectricTestRunner.class)
public class ForumPostTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        ForumPostsTest.logInAs("13800000000");
    }

    /** The post detail of the forum's first post (id 12, by another user, with one reply). */
    static ContentActivity openFirstPost() {
        LuntanActivity2 forum = ForumPostsTest.openForum();
        ListView posts = ForumPostsTest.posts(forum);
        // The row is built from the adapter, so its detail button works before the list is laid
        // out.
        ForumPostsTest.row(posts, 0).findViewById(R.id.detail).performClick();
        // Built from the intent the forum started, so the screen receives what the forum sent with
        // it.
        return Robolectric.buildActivity(ContentActivity.class, ForumPostsTest.started(forum, ContentActivity.class)).setup().get();
    }

    static ListView list(ContentActivity post) {
        return (ListView) post.findViewById(R.id.lv);
    }

    static String likeLabel(ContentActivity post) {
        return ((TextView) post.findViewById(R.id.like_b)).getText().toString();
    }

    /** A popup the screen keeps in a field once it has shown it. */
    static PopupWindow popup(Object screen, String field) {
        // The screen's runtime class is the declaring class here, so only fields declared on that
        // class itself are found, not inherited ones.
        return (PopupWindow) field(screen, screen.getClass(), field);
    }

    /** A value a screen keeps in a field of its own (declared in the given class). */
    static Object field(Object screen, Class<?> declaredIn, String field) {
        try {
            // getDeclaredField does not search superclasses, which is why callers name the
            // declaring class.
            java.lang.reflect.Field f = declaredIn.getDeclaredField(field);
            // Needed because the fields read are private.
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            // Wraps NoSuchFieldException or IllegalAccessException, so callers need no checked
            // exceptions and a wrong name fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPostShowsItsTextAndIsLikedAndUnliked() {
        ContentActivity post = openFirstPost();
        assertTrue(TestHost.texts(ForumPostsTest.row(list(post), 0)).contains("遥控器对码的窍门"));
        JSONObject stored = Forum.post(12);

        post.findViewById(R.id.dz_).performClick();
        // The await covers the asynchronous request: both the likes array and the toast must
        // change.
        TestHost.await(() -> stored.getJSONArray("likes").contains(1) && "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a like the label reads tag616; the second tap flips it back to tag617.
        assertEquals(post.getString(R.string.tag616), likeLabel(post));

        post.findViewById(R.id.dz_).performClick();
        TestHost.await(() -> !stored.getJSONArray("likes").contains(1) && post.getString(R.string.tag617).equals(likeLabel(post)));
    }

    @Test
    public void aReplyIsSentAndDeletedByItsWriter() {
        ContentActivity post = openFirstPost();
        post.findViewById(R.id.pl_).performClick();
        ChatActivity write = Robolectric.buildActivity(ChatActivity.class, ForumPostsTest.started(post, ChatActivity.class)).setup().get();
        // Adds one photo so the upload check below has a file.
        ServiceScreens.addPhoto(write, R.id.key_picGridView, 0);
        ((EditText) write.findViewById(R.id.content)).setText("谢谢分享");
        write.findViewById(R.id.send_).performClick();
        TestHost.await(write::isFinishing);
        // The reply just sent is the last in REPLIES.
        JSONObject reply = Forum.REPLIES.get(Forum.REPLIES.size() - 1);
        assertEquals("谢谢分享", reply.getString("content"));
        assertEquals(12, reply.getIntValue("artId"));
        // The stored pic has no leading slash while the uploads keys do.
        assertTrue(TestHost.backend().uploads.containsKey("/" + reply.getString("pic")));

        post.findViewById(R.id.pl2).performClick();
        ListView list = list(post);
        // pl2 reloads the list: the post itself, its one seeded reply and the new reply make 3
        // rows.
        TestHost.await(() -> list.getAdapter().getCount() == 3);
        assertTrue(TestHost.texts(list.getAdapter().getView(2, null, list)).toString().contains("谢谢分享"));
        // Clicking row 2 opens replyPopup, where del deletes the user's own reply.
        list.performItemClick(null, 2, 0);
        popup(post, "replyPopup").getContentView().findViewById(R.id.del).performClick();
        TestHost.await(() -> !Forum.REPLIES.contains(reply));
    }

    @Test
    public void anotherUsersPostReplyAndUserAreReported() {
        ContentActivity post = openFirstPost();
        // more opens morePopup; on another user's post jbnr reports the post and jbyh2del reports
        // its writer.
        post.findViewById(R.id.more).performClick();
        View more = popup(post, "morePopup").getContentView();
        more.findViewById(R.id.jbnr).performClick();
        TestHost.await(() -> reported("artId", 12));
        more.findViewById(R.id.jbyh2del).performClick();
        // The post's writer is user id 2.
        TestHost.await(() -> reported("userId", 2));

        post.findViewById(R.id.pl2).performClick();
        ListView list = list(post);
        TestHost.await(() -> list.getAdapter().getCount() > 1);
        list.performItemClick(null, 1, 0);
        // For another user's reply the same del button reads tag622 and reports instead of
        // deleting.
        TextView report = (TextView) popup(post, "replyPopup").getContentView().findViewById(R.id.del);
        assertEquals(post.getString(R.string.tag622), report.getText().toString());
        report.performClick();
        TestHost.await(() -> reported("replyId", 501));
        // The reported reply 501 stays in REPLIES.
        assertTrue(Forum.REPLIES.stream().anyMatch(r -> r.getIntValue("id") == 501));
    }

    static boolean reported(String what, int id) {
        // The containsKey guard matters because getIntValue gives 0 for a missing key, so a check
        // for id 0 would otherwise match reports of other kinds.
        return Forum.REPORTS.stream().anyMatch(r -> r.getIntValue("by") == 1 && r.containsKey(what) && r.getIntValue(what) == id);
    }

    @Test
    public void aWriterDeletesTheirOwnPost() {
        LuntanActivity2 forum = ForumPostsTest.openForum();
        forum.findViewById(R.id.uploadImageView).performClick();
        // ForumWriteTest.send sends the new post, which then sits at POSTS index 0.
        ForumWriteTest.send(Robolectric.buildActivity(ChatActivity.class, ForumPostsTest.started(forum, ChatActivity.class)).setup().get(), "明天休息");
        JSONObject mine = Forum.POSTS.get(0);

        // A fresh forum lists the new post at row 1, after the pinned post.
        ListView posts = ForumPostsTest.posts(ForumPostsTest.openForum());
        ForumPostsTest.row(posts, 1).findViewById(R.id.detail).performClick();
        // The list's context is the forum activity that started the detail screen.
        ContentActivity post = Robolectric.buildActivity(ContentActivity.class, ForumPostsTest.started((android.app.Activity) posts.getContext(), ContentActivity.class)).setup().get();
        post.findViewById(R.id.more).performClick();
        TextView delete = (TextView) popup(post, "morePopup").getContentView().findViewById(R.id.jbyh2del);
        // On one's own post jbyh2del reads tag619 and deletes the post.
        assertEquals(post.getString(R.string.tag619), delete.getText().toString());
        delete.performClick();
        // Deleting closes the detail screen.
        TestHost.await(post::isFinishing);
        assertFalse(Forum.POSTS.contains(mine));
    }

    @Test
    public void aModeratorMarksAPostElite() {
        // This user moderates: the screen shows the force view and like_b marks elite, labelled
        // tag611.
        ForumPostsTest.logInAs("13900000003");
        ContentActivity post = openFirstPost();
        assertTrue(post.findViewById(R.id.force).isShown());
        assertEquals(post.getString(R.string.tag611), likeLabel(post));
        post.findViewById(R.id.like_b).performClick();
        // chatData is declared on ContentActivity; its elite flag updates once the backend
        // answers.
        TestHost.await(() -> ((com.galreren.soft.copying.bean_2.chat2.Data) field(post, ContentActivity.class, "chatData")).getElite() == 1);
        assertEquals(1, Forum.post(12).getIntValue("elite"));
        post.findViewById(R.id.like_b).performClick();
        // A second tap clears elite on the backend.
        TestHost.await(() -> Forum.post(12).getIntValue("elite") == 0);
    }
}
