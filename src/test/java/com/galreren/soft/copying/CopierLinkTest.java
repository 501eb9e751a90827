/*
 * Tests the Bluetooth search screen against a copier from TestHost.copier(), each test signing in
 * its own user first. search opens DeviceSearchActivity from the main screen's device tab. found
 * waits until the list adapter holds exactly one entry and then has Robolectric create the row
 * views, so getChildAt returns rows. The connect test advances the main looper's clock by twelve
 * seconds instead of sleeping, so any timeout the screen posted within that span runs at once.
 */
package com.galreren.soft.copying;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer.DeviceSearchActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import device.Copier;

import static org.junit.Assert.assertEquals;

/** The search screen without Bluetooth, a connect the copier never answers, and renaming a copier. */
@RunWith(RobolectricTestRunner.class)
public class CopierLinkTest {

    @BeforeClass
    public static void backend() {
        // Touches the backend once before any test so it is in place before the first screen sends
        // a request.
        TestHost.backend();
    }

    /** Opens the search screen from the device tab; its list once the copier shows in it. */
    static DeviceSearchActivity search() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_root).performClick();
        return ServiceScreens.follow(main, DeviceSearchActivity.class);
    }

    static ListView found(DeviceSearchActivity search) {
        ListView list = (ListView) search.findViewById(R.id.mListView);
        // A count of exactly 1 means the copier is the only device listed; more entries would keep
        // the wait going.
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Without populateItems the ListView creates no child views under Robolectric, and
        // getChildAt(0) would return null.
        Shadows.shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void withBluetoothOffTheScreenSaysSoAndSwitchesItOn() {
        AccountUsers.signedIn("13900000411");
        TestHost.copier();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is switched off before the screen is built, so the screen sees it off while it
        // is being created.
        Shadows.shadowOf(adapter).setEnabled(false);
        DeviceSearchActivity search = search();
        // The toast is read right after setup with no await, so the screen shows it while it is
        // being created.
        assertEquals(search.getString(R.string.tag298), ShadowToast.getTextOfLatestToast());
        // The screen then enables the adapter, possibly later, so this is awaited.
        TestHost.await(adapter::isEnabled);
    }

    @Test
    public void aConnectTheCopierNeverAnswersTimesOut() {
        AccountUsers.signedIn("13900000412");
        Copier copier = TestHost.copier();
        // With connectable false the copier does not answer the connect.
        copier.connectable = false;
        DeviceSearchActivity search = search();
        Shadows.shadowOf(found(search)).performItemClick(0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.progressBar2).getVisibility());
        // idleFor runs every main-looper task posted up to twelve seconds ahead, without real
        // waiting, after which the tag290 toast, the hidden linked layout and the "---" text must
        // be in place.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(search.getString(R.string.tag290), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.linkedLinearLayout).getVisibility());
        assertEquals("---", ((TextView) search.findViewById(R.id.textViewMACtop)).getText().toString());
    }

    @Test
    public void aRenamedCopierShowsItsNewNameInTheList() {
        JSONObject user = AccountUsers.signedIn("13900000413");
        Copier copier = TestHost.copier();
        DeviceSearchActivity search = search();
        ListView list = found(search);
        // The edit icon of the first and only row opens the rename dialog.
        list.getChildAt(0).findViewById(R.id.imageViewEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("前台拷贝机");
        dialog.findViewById(R.id.ok).performClick();
        TestHost.await(() -> !dialog.isShowing());
        // populateItems is run again on every poll because the rows were created from the old
        // data; rebuilding them picks up the new name once the adapter has it.
        TestHost.await(() -> {
            Shadows.shadowOf(list).populateItems();
            return "前台拷贝机".equals(((TextView) list.getChildAt(0).findViewById(R.id.textViewMAC)).getText().toString());
        });
        // The rename is stored on the backend user's "remarks" array as an entry holding the
        // copier's MAC and the new name.
        JSONObject remark = user.getJSONArray("remarks").getJSONObject(0);
        assertEquals(copier.device.getAddress(), remark.getString("mac"));
        assertEquals("前台拷贝机", remark.getString("remark"));
    }
}
