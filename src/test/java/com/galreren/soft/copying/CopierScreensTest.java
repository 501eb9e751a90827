/*
 * Tests copier screens against a copier linked through CopierUpdateTest.linked, and screens built
 * straight from intents carrying the extras their code reads. The signal check waits for the
 * values the copier reports and, after the screen finishes, checks the last commands the copier
 * received. The warranty test walks from tile 8 of the main grid through item 2 of the More menu
 * to the fix screen, then reads the request the backend recorded. The device list receives an
 * ACTION_FOUND broadcast for the copier, and clicking its entry must set RESULT_OK with the
 * copier's address; the card test clicks the operate button four times and checks the label each
 * way.
 */
package com.galreren.soft.copying;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.uilayer.DeviceInfoActivity;
import com.galreren.soft.copying.uilayer.DeviceListActivity;
import com.galreren.soft.copying.uilayer.GanyingCardActivity;
import com.galreren.soft.copying.uilayer.ProtocolTestActivity;
import com.galreren.soft.copying.uilayer3.FixActivity;
import com.galreren.soft.copying.uilayer3.FrequencyActivity;
import com.galreren.soft.copying.uilayer4.MoreActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;
import device.Copier;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The copier's signal check and warranty read, and the copier screens the manifest offers but nothing
 * in the app starts, each with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CopierScreensTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theSignalCheckShowsTheRemotesFrequencyAndLevel() {
        CopierUpdateTest.linked("13900000461");
        // linked leaves the copier in CopierUpdateTest's static field, which this test reads.
        Copier copier = CopierUpdateTest.copier;
        FrequencyActivity check = Robolectric.buildActivity(FrequencyActivity.class).setup().get();
        assertEquals(check.getString(R.string.pljc), text(check, R.id.titleTxt));
        // The frequency arrives asynchronously from the copier; once it shows, the level is
        // checked without another wait.
        TestHost.await(() -> "433.92MHz".equals(text(check, R.id.pl)));
        assertEquals("-32dBm", text(check, R.id.gl));
        check.finish();
        // After finish the last command the copier received must start with the byte 14, and the
        // one before it must be exactly the single byte 13.
        TestHost.await(() -> copier.commands.get(copier.commands.size() - 1)[0] == 14);
        assertArrayEquals(new byte[]{13}, copier.commands.get(copier.commands.size() - 2));
    }

    @Test
    public void theWarrantyOfTheKeyInTheCopierIsShown() {
        MainActivity main = CopierUpdateTest.linked("13900000462");
        GridView tiles = (GridView) main.findViewById(R.id.gv);
        TestHost.await(() -> tiles.getAdapter() != null);
        // getView builds the view for position 8 straight from the adapter and clicks it, so the
        // grid's rows need not be laid out.
        tiles.getAdapter().getView(8, null, tiles).performClick();
        MoreActivity more = follow(main, MoreActivity.class);
        GridView menu = (GridView) more.findViewById(R.id.gv);
        menu.getAdapter().getView(2, null, menu).performClick();
        FixActivity fix = follow(more, FixActivity.class);
        fix.findViewById(R.id.searchlayout).performClick();
        // A filled textViewScsysj shows the warranty reply has arrived, so the backend's call log
        // holds the request.
        TestHost.await(() -> text(fix, R.id.textViewScsysj).length() > 0);
        // findFirst().get() throws NoSuchElementException if the app never called the warranty
        // path.
        BackendServer.Call query = TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/index/warranty")).findFirst().get();
        assertEquals("12345678", query.get("copyId"));
        assertEquals("1", query.get("type"));
        assertEquals("xxdz-8A01", text(fix, R.id.textViewSn));
        // Both time fields must show the same text.
        assertEquals(text(fix, R.id.textViewScsysj), text(fix, R.id.textViewZhsysj));
    }

    @Test
    public void theDeviceInfoShowsTheLinkedCopier() {
        CopierUpdateTest.linked("13900000463");
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals(info.getString(R.string.tag288), text(info, R.id.titleTxt));
        assertEquals("xxdz-8A01", text(info, R.id.nameTxt));
        assertEquals(CopierUpdateTest.copier.device.getAddress(), text(info, R.id.xulieTxt));
        info.findViewById(R.id.returnBtn).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void theDeviceListPicksACopierFoundByDiscovery() {
        AccountUsers.signedIn("13900000471");
        Copier copier = TestHost.copier();
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        assertEquals(list.getString(R.string.tag289), text(list, R.id.devicenameTxt));
        // The ACTION_FOUND broadcast carrying the copier's device is how the screen's discovery
        // receiver hears of it here.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, copier.device));
        ListView devices = (ListView) list.findViewById(R.id.deviceList);
        // Exactly one entry means the broadcast added the copier once.
        TestHost.await(() -> devices.getAdapter().getCount() == 1);
        Shadows.shadowOf(devices).populateItems();
        assertEquals(copier.device.getAddress(), ((TextView) devices.getChildAt(0).findViewById(R.id.addrTxt)).getText().toString());
        Shadows.shadowOf(devices).performItemClick(0);
        // Picking the device sets RESULT_OK with the address under deviceAddressKey, for whatever
        // screen started this one for a result.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(list).getResultCode());
        assertEquals(copier.device.getAddress(), Shadows.shadowOf(list).getResultIntent().getStringExtra(DeviceListActivity.deviceAddressKey));
    }

    @Test
    public void theCardScreenShowsItsTypeAndCyclesTheCards() {
        AccountUsers.signedIn("13900000472");
        // The cardtype extra also becomes the screen's title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GanyingCardActivity.class).putExtra("cardtype", "感应卡");
        GanyingCardActivity cards = Robolectric.buildActivity(GanyingCardActivity.class, intent).setup().get();
        assertEquals("感应卡", text(cards, R.id.titleTxt));
        TextView card = (TextView) cards.findViewById(R.id.pinlvoperatetxt);
        cards.findViewById(R.id.keyoperatebtn).performClick();
        assertEquals(cards.getString(R.string.tag343), card.getText().toString());
        // Three more clicks, four in all, must leave the label at tag342.
        for (int i = 0; i < 3; i++) {
            cards.findViewById(R.id.keyoperatebtn).performClick();
        }
        assertEquals(cards.getString(R.string.tag342), card.getText().toString());
        // ProtocolTestActivity is only built, and it must not finish itself during setup.
        assertFalse(Robolectric.buildActivity(ProtocolTestActivity.class).setup().get().isFinishing());
    }
}
