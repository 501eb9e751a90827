/*
 * Checks the main screen for a user placed directly into CopyingApp from the backend's record,
 * without going through login. In the first test, b2, b3 and b4 move the ViewPager to pages 1, 2
 * and 3, and each page's content is awaited because it loads asynchronously. The second test
 * checks that pressing back twice leaves the app.
 */
package com.galreren.soft.copying;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logInAndOpen() {
        // The backend's JSON is parsed into Data, so the app holds its own object rather than the
        // backend's record.
        CopyingApp.setUserData(JSON.parseObject(
                TestHost.backend().userByPhone("13800000000").toJSONString(), Data.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theFourTabsShowTheirContent() {
        ViewPager pager = (ViewPager) main.findViewById(R.id.ViewPager);
        GridView tiles = (GridView) main.findViewById(R.id.gv);
        TestHost.await(() -> tiles.getAdapter() != null);
        // The device tab's grid must show 9 tiles.
        assertEquals(9, tiles.getAdapter().getCount());

        main.findViewById(R.id.b2).performClick();
        assertEquals(1, pager.getCurrentItem());
        ImageView banner = (ImageView) main.findViewById(R.id.imageViewBanner);
        TestHost.await(() -> banner.getDrawable() != null);
        assertTrue(main.findViewById(R.id.newsLinearLayout).isShown());

        TabLayout kinds = (TabLayout) main.findViewById(R.id.tabs);
        // The three kind tabs are awaited before switching. The move to page 2 is also awaited,
        // while the b2 and b4 moves are asserted at once.
        TestHost.await(() -> kinds.getTabCount() == 3);
        main.findViewById(R.id.b3).performClick();
        TestHost.await(() -> pager.getCurrentItem() == 2);
        assertEquals("遥控器", kinds.getTabAt(1).getText().toString());

        main.findViewById(R.id.b4).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(TestHost.texts(main).contains("测试用户"));
        assertEquals("100", ((TextView) main.findViewById(R.id.jf)).getText().toString());
    }

    @Test
    public void aSecondBackWithinASecondLeavesTheApp() {
        // The first back only shows the tag690 toast. Both calls run immediately, so the second
        // back falls inside the one-second window and finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.tag690), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
