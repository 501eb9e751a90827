/*
 * Checks the my keys list and one saved key's detail screen for the seed user 13800000000.
 * openMyKeys reaches the list through the main screen's ninth tile and the more screen's first
 * tile, then waits until rows exist. The key helper reads a saved key straight from the backend's
 * userKeys seed list, so the tests can confirm edits, deletes and picture uploads on the server
 * side rather than only on screen. One test links a copier and compares the bytes it receives with
 * the code the backend issued.
 */
package com.galreren.soft.copying;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer.MykeydetailActivity;
import com.galreren.soft.copying.uilayer4.MoreActivity;
import com.galreren.soft.copying.uilayer_2.MykeysActivity;
import com.galreren.soft.copying.view.MainActivity;

import device.Copier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class KeysMineTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** Main screen, "more" tile, "my keys": the list once loaded. */
    static MykeysActivity openMyKeys() {
        // Every test signs in as the same seed user, so the list always shows that user's keys.
        CopyingApp.setUserData(JSON.parseObject(TestHost.backend().userByPhone("13800000000").toJSONString(), Data.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView tiles = (GridView) main.findViewById(R.id.gv);
        TestHost.await(() -> tiles.getAdapter() != null);
        tiles.getAdapter().getView(8, null, tiles).performClick();
        MoreActivity more = KeysBrowseTest.follow(main, MoreActivity.class);
        GridView menu = (GridView) more.findViewById(R.id.gv);
        menu.getAdapter().getView(0, null, menu).performClick();
        MykeysActivity keys = KeysBrowseTest.follow(more, MykeysActivity.class);
        ListView list = (ListView) keys.findViewById(R.id.lv);
        // Waits for both an adapter and at least one row, because the list is filled after a
        // backend reply.
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return keys;
    }

    /** The saved key as the backend stand-in keeps it (null once deleted). */
    static com.alibaba.fastjson.JSONObject key(int id) {
        // Casts each seed entry to a JSONObject and returns the first with a matching id, or null
        // if there is none.
        return TestHost.backend().seedList("userKeys").stream().map(o -> (com.alibaba.fastjson.JSONObject) o)
                .filter(k -> k.getIntValue("id") == id).findFirst().orElse(null);
    }

    @Test
    public void aKeyOpensAndItsNameAndNoteAreEdited() {
        MykeysActivity keys = openMyKeys();
        ListView list = (ListView) keys.findViewById(R.id.lv);
        // Row 0 shows this name, and the later checks treat it as key 501.
        assertEquals(true, TestHost.texts(list.getAdapter().getView(0, null, list)).contains("家里车库遥控"));
        Shadows.shadowOf(list).performItemClick(0);
        MykeydetailActivity detail = KeysBrowseTest.follow(keys, MykeydetailActivity.class);
        TestHost.await(() -> TestHost.texts(detail).contains("车库门"));

        // Clicking the name opens an input dialog, and its ok button sends the new text.
        detail.findViewById(R.id.name).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editText)).setText("爸爸的车库遥控");
        input.findViewById(R.id.ok).performClick();
        // The wait goes to the backend record, so it passes only after the change has been saved
        // there.
        TestHost.await(() -> "爸爸的车库遥控".equals(key(501).getString("name")));
        // The bz field edits the key's fit value, which the screen then shows.
        detail.findViewById(R.id.bz).performClick();
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editText)).setText("地下车库B2");
        input.findViewById(R.id.ok).performClick();
        TestHost.await(() -> "地下车库B2".equals(key(501).getString("fit")));
        assertEquals(true, TestHost.texts(detail).contains("地下车库B2"));
    }

    @Test
    public void generatingAKeyWritesItsDataToTheCopier() throws Exception {
        // The copier is created before the list is opened and linked afterwards, so the link
        // happens while my keys is the current screen.
        Copier copier = TestHost.copier();
        MykeysActivity keys = openMyKeys();
        TestHost.link(copier);
        Shadows.shadowOf((ListView) keys.findViewById(R.id.lv)).performItemClick(0);
        MykeydetailActivity detail = KeysBrowseTest.follow(keys, MykeydetailActivity.class);
        TestHost.await(() -> TestHost.texts(detail).contains(key(501).getString("name")));
        detail.findViewById(R.id.sc).performClick();
        TestHost.await(() -> TestHost.backend().calls.stream().anyMatch(c -> c.path.equals("/copying/hardware/userKeyRebirth")));
        // The code the backend received on the first userKeyRebirth call is part of the expected
        // copier data.
        String code = TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/hardware/userKeyRebirth")).findFirst().get().get("code");
        // Waits by UTF-8 byte count, so for a code "ab" it waits for the 13 bytes of
        // "501|433.92|ab" before comparing the text.
        TestHost.await(() -> copier.written.size() == ("501|433.92|" + code).getBytes("UTF-8").length);
        assertEquals("501|433.92|" + code, copier.written.toString("UTF-8"));
    }

    @Test
    public void aLongPressDeletesAKey() {
        MykeysActivity keys = openMyKeys();
        ListView list = (ListView) keys.findViewById(R.id.lv);
        int before = list.getAdapter().getCount();
        // Calls the long-click listener directly on the last row with a null view. The wait below
        // expects that row to be key 502.
        list.getOnItemLongClickListener().onItemLongClick(list, null, before - 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Needs both the backend record gone and the list one row shorter, so the delete has
        // reached the server and the screen.
        TestHost.await(() -> key(502) == null && list.getAdapter().getCount() == before - 1);
        assertNull(key(502));
    }

    @Test
    public void aPickedPictureIsAddedToTheKey() {
        MykeysActivity keys = openMyKeys();
        Shadows.shadowOf((ListView) keys.findViewById(R.id.lv)).performItemClick(0);
        MykeydetailActivity detail = KeysBrowseTest.follow(keys, MykeydetailActivity.class);
        TestHost.await(() -> TestHost.texts(detail).contains(key(501).getString("name")));
        // Adds a camera picture to the image grid at slot 0, and addPic then uploads it.
        ServiceScreens.addPhoto(detail, R.id.imageGrid, 0);
        detail.findViewById(R.id.addPic).performClick();
        TestHost.await(() -> key(501).getJSONArray("imgs").size() == 1);
        String stored = key(501).getJSONArray("imgs").getJSONObject(0).getString("url");
        // The stored upload's length must equal the first camera picture's file size.
        assertEquals(TestHost.camera().pictures.get(0).length(), TestHost.backend().uploads.get(stored).length);
    }
}
