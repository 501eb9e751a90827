package com.galreren.soft.copying;

import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.DeviceSearchActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import device.Copier;

import static org.junit.Assert.assertEquals;

/** Searching for the copier from the device tab, connecting to it and registering it. */
@RunWith(RobolectricTestRunner.class)
public class CopierSearchTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Test
    public void theCopierIsFoundConnectedAndRegistered() {
        JSONObject user = AccountUsers.signedIn("13900000401");
        Copier copier = TestHost.copier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_root).performClick();
        DeviceSearchActivity search = ServiceScreens.follow(main, DeviceSearchActivity.class);
        ListView list = (ListView) search.findViewById(R.id.mListView);
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        Shadows.shadowOf(list).populateItems();
        assertEquals(search.getString(R.string.device008) + copier.device.getAddress(),
                ((TextView) list.getChildAt(0).findViewById(R.id.textViewMAC)).getText().toString());

        Shadows.shadowOf(list).performItemClick(0);
        TestHost.await(search::isFinishing);
        TestHost.await(() -> user.getJSONArray("devices") != null);
        JSONObject registered = user.getJSONArray("devices").getJSONObject(0);
        assertEquals("C4fl_7Ffl_51fl_00fl_8Afl_01", registered.getString("mac"));
        TestHost.await(() -> CopyingApp.getUserData().getDeviceId() == registered.getIntValue("id"));
        assertEquals(copier.device.getAddress(), CopyingApp.getUserData().getMac());
        assertEquals(main.getString(R.string.tag790), ((TextView) main.findViewById(R.id.state)).getText().toString());
    }
}
