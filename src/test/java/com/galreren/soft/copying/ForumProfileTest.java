/*
 * Reaches a user's profile by clicking the mention link in a forum post, then checks follow and
 * unfollow and the fans and following tabs. Follows are stored on the backend as
 * "follower>followed" strings in Forum.FOLLOWS: user 1 following user 2 is "1>2". The tests read
 * that set and, for the following tab, seed an entry directly and remove it at the end.
 */
package com.galreren.soft.copying;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.uilayer_2.PersonActivity;
import com.galreren.soft.copying.uilayer_2.screens.LuntanActivity2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A user's profile, opened from a mention in a post: their posts, fans and following; follow and unfollow. */
@RunWith(RobolectricTestRunner.class)
public class ForumProfileTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        ForumPostsTest.logInAs("13800000000");
    }

    /** The profile of the user a forum post mentions (seed post 9 mentions 李师傅). */
    static PersonActivity openMentionedProfile() {
        LuntanActivity2 forum = ForumPostsTest.openForum();
        ListView posts = ForumPostsTest.posts(forum);
        TextView content = null;
        // Scans rows from the top until one's content starts with the mention; such a row must be
        // on the first page.
        for (int i = 0; content == null; i++) {
            TextView row = (TextView) ForumPostsTest.row(posts, i).findViewById(R.id.content);
            content = row.getText().toString().startsWith("请教@李师傅") ? row : null;
        }
        Spanned text = (Spanned) content.getText();
        // Fires the first clickable span in the text, the mention, which starts the profile
        // screen.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        return Robolectric.buildActivity(PersonActivity.class, ForumPostsTest.started(forum, PersonActivity.class)).setup().get();
    }

    static String text(PersonActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @Test
    public void aMentionedUserIsFollowedAndUnfollowed() {
        PersonActivity profile = openMentionedProfile();
        assertEquals("李师傅", text(profile, R.id.name));
        // xx_n fills in after loading; the test expects 11.
        TestHost.await(() -> "11".equals(text(profile, R.id.xx_n)));
        // tag103 is the label while not following; tag102 once following.
        assertEquals(profile.getString(R.string.tag103), text(profile, R.id.focus));

        profile.findViewById(R.id.focus).performClick();
        TestHost.await(() -> Forum.FOLLOWS.contains("1>2") && profile.getString(R.string.tag102).equals(text(profile, R.id.focus)));
        // fs switches to the fans tab; its count becomes 1 after the follow.
        profile.findViewById(R.id.fs).performClick();
        ListView list = (ListView) profile.findViewById(R.id.lv);
        TestHost.await(() -> "1".equals(text(profile, R.id.fs_n)));
        // Row 1 of the fans list holds the logged-in user; row 0 is not checked.
        assertTrue(TestHost.texts(ForumPostsTest.row(list, 1)).contains("测试用户"));

        profile.findViewById(R.id.focus).performClick();
        TestHost.await(() -> !Forum.FOLLOWS.contains("1>2") && profile.getString(R.string.tag103).equals(text(profile, R.id.focus)));
    }

    @Test
    public void theFollowingTabListsWhomTheUserFollows() {
        // Seeded before the profile opens so its load sees the entry; removed at the end so other
        // tests see the original follows.
        Forum.FOLLOWS.add("2>3");
        PersonActivity profile = openMentionedProfile();
        profile.findViewById(R.id.gz).performClick();
        ListView list = (ListView) profile.findViewById(R.id.lv);
        // The following count becomes 1 and the followed user shows at row 1.
        TestHost.await(() -> "1".equals(text(profile, R.id.gz_n)));
        assertTrue(TestHost.texts(ForumPostsTest.row(list, 1)).contains("王师傅"));
        Forum.FOLLOWS.remove("2>3");
    }
}
