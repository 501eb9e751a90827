/*
 * Browses the device tab's tiles under Robolectric against the test backend: door brands with
 * their index letters, car groups, a car brand with two keys, and remote chips that each open
 * their own code screen or a toast. openTile sets the signed-in user, builds the main screen and
 * clicks a tile's view taken from the grid's adapter. follow waits for the next explicit screen
 * the app starts, discarding intents without a component on the way.
 */
package com.galreren.soft.copying;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer.CodeRebirthActivity;
import com.galreren.soft.copying.uilayer.KeyActivity;
import com.galreren.soft.copying.uilayer.Lx918CodeRebirthActivity;
import com.galreren.soft.copying.uilayer.KeyDetailActivity;
import com.galreren.soft.copying.uilayer.ZaiShengActivityActivity2;
import com.galreren.soft.copying.uiplus.ExpandListActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeysBrowseTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** Opens a device-tab tile and gives the list screen it starts. */
    static ZaiShengActivityActivity2 openTile(int tile) {
        // The backend's user record is serialised and parsed into the app's Data class, so the app
        // holds the same user the backend knows.
        CopyingApp.setUserData(JSON.parseObject(TestHost.backend().userByPhone("13800000000").toJSONString(), Data.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView tiles = (GridView) main.findViewById(R.id.gv);
        TestHost.await(() -> tiles.getAdapter() != null);
        // The tile's view is taken from the adapter and clicked directly rather than found among
        // laid-out children.
        tiles.getAdapter().getView(tile, null, tiles).performClick();
        return ServiceScreens.follow(main, ZaiShengActivityActivity2.class);
    }

    /** The screen the app opens next, once it has (a permission request on the way is passed over). */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Polled until an intent with a component is at the head of the started queue; one without
        // a component is taken off so the next comes forward. With the queue [permission request,
        // list screen] the first poll removes the request and the next finds the list screen.
        TestHost.await(() -> {
            Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                Shadows.shadowOf(from).getNextStartedActivity();
            }
            return next != null && next.getComponent() != null;
        });
        return ServiceScreens.follow(from, screen);
    }

    @Test
    public void aDoorBrandWithOneKeyOpensItsDetail() {
        ZaiShengActivityActivity2 doors = openTile(3);
        ListView brands = (ListView) doors.findViewById(R.id.itemlist2);
        ListView index = (ListView) doors.findViewById(R.id.rlist);
        // Both lists are checked once loaded: two brands, and two index entries whose second is G.
        TestHost.await(() -> brands.getAdapter() != null && brands.getAdapter().getCount() == 2);
        assertEquals(2, index.getAdapter().getCount());
        assertEquals("G", index.getAdapter().getItem(1));
        // A brand with one key goes straight to its detail rather than a key list.
        Shadows.shadowOf(brands).performItemClick(0);
        KeyDetailActivity detail = follow(doors, KeyDetailActivity.class);
        TestHost.await(() -> TestHost.texts(detail).contains("安居宝门禁遥控"));
        assertTrue(TestHost.texts(detail).contains("315.00MHz"));
    }

    @Test
    public void aCarGroupShowsItsOwnBrandsAsTheGroupsOfItsList() {
        ZaiShengActivityActivity2 cars = openTile(4);
        ListView brands = (ListView) cars.findViewById(R.id.itemlist2);
        TestHost.await(() -> brands.getAdapter() != null && brands.getAdapter().getCount() == 4);
        // Row 3 is a group of brands, so it opens an expandable list whose groups are those
        // brands; the first text of each group view is compared.
        Shadows.shadowOf(brands).performItemClick(3);
        ExpandListActivity group = follow(cars, ExpandListActivity.class);
        ExpandableListView list = (ExpandableListView) group.findViewById(R.id.lv);
        TestHost.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(java.util.Arrays.asList("一汽大众", "一汽丰田"), java.util.Arrays.asList(
                TestHost.texts(list.getExpandableListAdapter().getGroupView(0, false, null, list)).get(0),
                TestHost.texts(list.getExpandableListAdapter().getGroupView(1, false, null, list)).get(0)));
    }

    @Test
    public void aCarBrandWithTwoKeysListsThemAndOpensOne() {
        ZaiShengActivityActivity2 cars = openTile(4);
        ListView brands = (ListView) cars.findViewById(R.id.itemlist2);
        TestHost.await(() -> brands.getAdapter() != null && brands.getAdapter().getCount() == 4);
        // Row 0 has two keys, so it opens a key list, and the second key's detail is opened from
        // it.
        Shadows.shadowOf(brands).performItemClick(0);
        KeyActivity keys = follow(cars, KeyActivity.class);
        ListView list = (ListView) keys.findViewById(R.id.itemlist1);
        assertEquals(2, list.getAdapter().getCount());
        Shadows.shadowOf(list).performItemClick(1);
        KeyDetailActivity detail = follow(keys, KeyDetailActivity.class);
        TestHost.await(() -> TestHost.texts(detail).contains("奥迪Q5智能钥匙"));
        assertTrue(TestHost.texts(detail).contains("ID8E"));
    }

    @Test
    public void aRemoteChipOpensItsCodeRegenerationBySign() {
        ZaiShengActivityActivity2 chips = openTile(5);
        ListView list = (ListView) chips.findViewById(R.id.itemlist2);
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        Shadows.shadowOf(list).performItemClick(1);
        // getNextStartedActivity takes the intent off the queue, so the later check for row 0
        // reads that click's own intent.
        Intent lx918 = Shadows.shadowOf(chips).getNextStartedActivity();
        assertEquals(Lx918CodeRebirthActivity.class.getName(), lx918.getComponent().getClassName());
        // The chip's bean travels as the serializable id extra and carries its name.
        assertEquals("LX918 滚动码", ((com.galreren.soft.copying.bean.car.Data) lx918.getSerializableExtra("id")).getName());
        Shadows.shadowOf(list).performItemClick(0);
        assertEquals(CodeRebirthActivity.class.getName(), Shadows.shadowOf(chips).getNextStartedActivity().getComponent().getClassName());
        // Row 2 is answered with the tag99 toast instead of a code screen.
        Shadows.shadowOf(list).performItemClick(2);
        assertEquals(chips.getString(R.string.tag99), ShadowToast.getTextOfLatestToast());
    }
}
