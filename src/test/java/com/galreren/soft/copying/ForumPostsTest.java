/*
 * Opens the forum the way a user does, from the main screen's service tab, and checks the first
 * page of posts and paging on scroll. Its static helpers serve the other forum tests: logInAs
 * copies a backend user into the app, openForum returns the forum with its first page loaded, row
 * builds a row through the adapter and started returns the next activity intent.
 */
package com.galreren.soft.copying;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer_2.screens.LuntanActivity2;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The forum from the service tab's forum row: the posts, page by page. */
@RunWith(RobolectricTestRunner.class)
public class ForumPostsTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        logInAs("13800000000");
    }

    static void logInAs(String phone) {
        // The backend user is serialised and parsed into the app's Data bean, so the app holds its
        // own object.
        CopyingApp.setUserData(JSON.parseObject(TestHost.backend().userByPhone(phone).toJSONString(), Data.class));
    }

    /** The forum screen opened from the service tab, its first page of posts loaded. */
    static LuntanActivity2 openForum() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // b2 selects the service tab; zoneLinearLayout is its forum row.
        main.findViewById(R.id.b2).performClick();
        main.findViewById(R.id.zoneLinearLayout).performClick();
        LuntanActivity2 forum = Robolectric.buildActivity(LuntanActivity2.class, started(main, LuntanActivity2.class)).setup().get();
        ListView posts = posts(forum);
        TestHost.await(() -> posts.getAdapter() != null && posts.getAdapter().getCount() > 0);
        return forum;
    }

    static ListView posts(Activity screen) {
        return (ListView) screen.findViewById(R.id.lv);
    }

    /** The row the list shows for a position. */
    static View row(ListView list, int position) {
        // Passing no convertView builds a fresh row even for positions the list has not laid out,
        // such as row 10.
        return list.getAdapter().getView(position, null, list);
    }

    /** The next screen the app started (permission prompts passed over). */
    static Intent started(Activity from, Class<?> screen) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // Intents without a component, such as permission requests, are passed over until a
        // screen's intent comes.
        while (next.getComponent() == null) {
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theForumListsPostsAndPagesOnScroll() {
        LuntanActivity2 forum = openForum();
        ListView posts = posts(forum);
        // A page holds 10 posts.
        assertEquals(10, posts.getAdapter().getCount());
        // the pinned post first
        assertTrue(TestHost.texts(row(posts, 0)).contains("遥控器对码的窍门"));
        assertTrue(TestHost.texts(row(posts, 0)).contains("李师傅"));

        // First visible 0, 10 visible and 10 in total means the end of the list is reached, which
        // asks for the next page.
        Shadows.shadowOf(posts).getOnScrollListener().onScroll(posts, 0, 10, 10);
        // The second page brings the count to 20, or to all posts if fewer exist.
        TestHost.await(() -> posts.getAdapter().getCount() == Math.min(20, Forum.POSTS.size()));
        assertTrue(TestHost.texts(row(posts, 10)).toString().contains("帖"));
    }
}
