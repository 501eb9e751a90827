/*
 * Exercises code regeneration for remote chips, and the electric-door and frequency screens, under
 * Robolectric. openChip goes from the main screen's chip tile to a chip's code screen and links a
 * fake copier. enterCode and useSecondClock then fill the code digits and pick the clock value,
 * which starts learning. The tests compare the string the copier receives with the user's backend
 * record and the screen's saved preferences, and check the learning preconditions. They also
 * follow the door codes into the operation screen and check the frequency picker's nearest match
 * and range.
 */
package com.galreren.soft.copying;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.bean.Pinlvs;
import com.galreren.soft.copying.dialog.PinlvChooseDialog;
import com.galreren.soft.copying.dialog.ValuePickerDialog;
import com.galreren.soft.copying.uilayer.CodeRebirthActivity;
import com.galreren.soft.copying.uilayer.DiandongmenBianmaActivity;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.soft.copying.uilayer.KeyOperateActivity;
import com.galreren.soft.copying.uilayer.Lx918CodeRebirthActivity;
import com.galreren.soft.copying.uilayer.PinlvChooseActivity;
import com.galreren.soft.copying.uilayer.ZaiShengActivityActivity2;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import device.Copier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Regenerating a remote's codes with the copier, and the electric-door codes and frequency picker. */
@RunWith(RobolectricTestRunner.class)
public class KeysCodesTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** Opens the code regeneration of the chip at a row of the device tab's chip list, and links the copier. */
    static <T extends CodeRebirthActivity> T openChip(int row, Class<T> screen, Copier copier) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView tiles = (GridView) main.findViewById(R.id.gv);
        TestHost.await(() -> tiles.getAdapter() != null);
        // Tile 5 is the chip list, which must show its three chips before a row is clicked.
        tiles.getAdapter().getView(5, null, tiles).performClick();
        ZaiShengActivityActivity2 chips = ServiceScreens.follow(main, ZaiShengActivityActivity2.class);
        ListView list = (ListView) chips.findViewById(R.id.itemlist2);
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        Shadows.shadowOf(list).performItemClick(row);
        T codes = ServiceScreens.follow(chips, screen);
        // A null copier leaves the code screen without one, as the learning-preconditions test
        // needs.
        if (copier != null) {
            TestHost.link(copier);
        }
        return codes;
    }

    /** Enters the code on the code picker: each digit is its position modulo 4 (0123...). */
    static void enterCode(CodeRebirthActivity codes) {
        codes.findViewById(R.id.item1).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        LinearLayout digits = (LinearLayout) code.findViewById(R.id.npRoot);
        // Each digit picker gets its index modulo 4, so twelve pickers give 012301230123 and
        // eleven give 01230123012, the codes the tests expect.
        for (int i = 0; i < digits.getChildCount(); i++) {
            ((NumberPicker) digits.getChildAt(i)).setValue(i % 4);
        }
        code.findViewById(R.id.ok).performClick();
    }

    /** Opens the chip's clock values once the backend gave them, goes on to the second and uses it, which starts learning. */
    static void useSecondClock(CodeRebirthActivity codes) {
        // The click is repeated inside the poll because the clock dialog only appears once the
        // backend has answered with the values; until then a click does not show a
        // ValuePickerDialog.
        TestHost.await(() -> {
            codes.findViewById(R.id.item2).performClick();
            return ShadowDialog.getLatestDialog() instanceof ValuePickerDialog;
        });
        // The checkbox is then ticked and the no button clicked twice, which moves to the second
        // clock value and then uses it.
        Dialog clock = ShadowDialog.getLatestDialog();
        ((CheckBox) clock.findViewById(R.id.textView13)).setChecked(true);
        clock.findViewById(R.id.no).performClick();
        clock.findViewById(R.id.no).performClick();
    }

    @Test
    public void aRemotesCodesAreLearnedRegeneratedAndSaved() {
        JSONObject user = AccountUsers.signedIn("13900000701");
        Copier copier = TestHost.copier();
        CodeRebirthActivity codes = openChip(0, CodeRebirthActivity.class, copier);
        codes.findViewById(R.id.item4).performClick();
        Dialog buttons = ShadowDialog.getLatestDialog();
        GridView icons = (GridView) buttons.findViewById(R.id._gd);
        // The icons are clicked in the order 1, 0, 3; the order of these clicks is what the
        // expected button field below checks.
        for (int i : new int[]{1, 0, 3}) {
            icons.getAdapter().getView(i, null, icons).performClick();
        }
        buttons.findViewById(R.id.ok).performClick();
        enterCode(codes);
        useSecondClock(codes);

        // the copier read a type 1 remote, which needs its frequency
        TestHost.await(() -> ShadowDialog.getLatestDialog() instanceof PinlvChooseDialog);
        // Accepts the frequency the dialog offers, which ends up as the last field of the sent
        // string.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // The tag438 toast marks the end of the regeneration, so the checks below wait for it.
        TestHost.await(() -> codes.getString(R.string.tag438).equals(ShadowToast.getTextOfLatestToast()));
        // Fields joined by a bar: 201, which also prefixes the preference key, the clock value
        // chosen by useSecondClock (2.2M), the button order, the twelve-digit code, an empty field
        // and the frequency.
        String sent = "201|2.2M|2,1,8,4|012301230123||315.00";
        assertEquals(sent, user.getJSONArray("remoteCodes").getString(0));
        // The copier receives exactly this string as UTF-8 bytes, with nothing before it.
        assertEquals(sent, new String(copier.written.toByteArray(), StandardCharsets.UTF_8));
        assertEquals("2,1,8,4", codes.getSharedPreferences("codes", Context.MODE_PRIVATE).getString("201btns", null));
    }

    @Test
    public void anLx918RemoteSendsItsButtonBitsAndElevenDigitData() {
        JSONObject user = AccountUsers.signedIn("13900000702");
        Copier copier = TestHost.copier();
        // Set before openChip links the copier.
        copier.key = new byte[]{2, 0x12, 0x34};
        Lx918CodeRebirthActivity codes = openChip(1, Lx918CodeRebirthActivity.class, copier);
        codes.findViewById(R.id.itemBtnsEdit).performClick();
        GridLayout bits = (GridLayout) ShadowDialog.getLatestDialog().findViewById(R.id.btnsGridLayout);
        // The dialog's grid has four rows of three; row i gets its cell i % 3 clicked, i.e. cells
        // 0, 1, 2, 0, which the expected 100010001100 shows as one bit per cell, row by row.
        for (int i = 0; i < 4; i++) {
            ((ViewGroup) bits.getChildAt(i)).getChildAt(i % 3).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        enterCode(codes);
        useSecondClock(codes);

        // any other type is regenerated at once
        TestHost.await(() -> codes.getString(R.string.tag438).equals(ShadowToast.getTextOfLatestToast()));
        // Unlike chip 201, this string has an eleven-digit code, the button bits and an empty last
        // field.
        String sent = "202|200K|1,2,4,8|01230123012|100010001100|";
        assertEquals(sent, user.getJSONArray("remoteCodes").getString(0));
        byte[] written = copier.written.toByteArray();
        // Here the copier gets 16 bytes before the string, so the comparison starts at offset 16.
        assertEquals(sent, new String(written, 16, written.length - 16, StandardCharsets.UTF_8));
        assertEquals("01230123012", codes.getSharedPreferences("codes", Context.MODE_PRIVATE).getString("202code", null));
    }

    @Test
    public void learningNeedsTheCodeReadAndAllFourButtons() {
        AccountUsers.signedIn("13900000703");
        CodeRebirthActivity codes = openChip(0, CodeRebirthActivity.class, null);
        // Learning without a code read is refused with tag207.
        codes.findViewById(R.id.learnBtn).performClick();
        assertEquals(codes.getString(R.string.tag207), ShadowToast.getTextOfLatestToast());
        useSecondClock(codes);
        // Once the clock is chosen it shows as 2.2M, but learning is still refused, now with
        // tag206.
        assertEquals("2.2M", ((TextView) codes.findViewById(R.id.hcsTxt)).getText().toString());
        assertEquals(codes.getString(R.string.tag206), ShadowToast.getTextOfLatestToast());

        codes.findViewById(R.id.item4).performClick();
        Dialog buttons = ShadowDialog.getLatestDialog();
        GridView icons = (GridView) buttons.findViewById(R.id._gd);
        // Only one of the four buttons is picked, so OK is refused with tag59 and the dialog stays
        // open.
        icons.getAdapter().getView(2, null, icons).performClick();
        buttons.findViewById(R.id.ok).performClick();
        assertEquals(codes.getString(R.string.tag59), ShadowToast.getTextOfLatestToast());
        assertTrue(buttons.isShowing());
    }

    @Test
    public void theDoorCodesChosenReachTheOperation() {
        ActivityController<DiandongmenBianmaActivity> screen = Robolectric.buildActivity(DiandongmenBianmaActivity.class).setup();
        DiandongmenBianmaActivity door = screen.get();
        ListView rows = (ListView) door.findViewById(R.id.itemlist1);
        // Lays out the list's rows so that getChildAt returns them below.
        Shadows.shadowOf(rows).populateItems();
        // the window gains focus, which the screen hands to the address code field; the host's activity learns of it
        screen.windowFocusChanged(true);
        // Copies the window's focused view into the activity's shadow so the screen sees the same
        // focus.
        Shadows.shadowOf(door).setCurrentFocus(door.getWindow().getCurrentFocus());
        ((EditText) rows.getChildAt(0).findViewById(R.id.editText1)).setText("1011");
        // Clicking row 4 opens the choice layout; option 2 of its list and button3 then set that
        // row's code before confirming.
        Shadows.shadowOf(rows).performItemClick(4);
        assertEquals(View.VISIBLE, door.findViewById(R.id.selectlayout).getVisibility());
        Shadows.shadowOf((ListView) door.findViewById(R.id.ListView01)).performItemClick(2);
        door.findViewById(R.id.button3).performClick();
        door.findViewById(R.id.confirmzaishengbtn).performClick();

        KeyOperateActivity operation = ServiceScreens.follow(door, KeyOperateActivity.class);
        assertEquals(operation.getString(R.string.tag334), ((TextView) operation.findViewById(R.id.titleTxt)).getText().toString());
        // The typed address 1011 reaches the first line of the operation's codes text, and 0100
        // appears on the fifth.
        assertEquals("地址码: 1011\n脉宽码: \n频率: \n开门: A键\n关门: 0100\n暂停: C键\n解锁: D键\n",
                ((TextView) operation.findViewById(R.id.codesTxt)).getText().toString());
    }

    static PinlvChooseActivity frequencies(float near) {
        // Three listed frequencies parsed into the Pinlvs bean go in as the pinlvs extra, with the
        // key's frequency and 433 as data.
        Pinlvs listed = JSON.parseObject("{\"code\":\"200\",\"data\":[{\"pl\":\"315.00\"},{\"pl\":\"433.92\"},{\"pl\":\"868.35\"}]}", Pinlvs.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinlvChooseActivity.class)
                .putExtra("pinlvs", listed).putExtra("pinlv", near).putExtra("data", 433);
        return Robolectric.buildActivity(PinlvChooseActivity.class, intent).setup().get();
    }

    @Test
    public void theFrequencyPickerReturnsTheListedOneNearestToTheKeys() {
        // 430 is nearest to 433.92 (3.92 away, against 115 for 315.00), so that is the one
        // returned.
        PinlvChooseActivity picker = frequencies(430f);
        picker.findViewById(R.id.ok).performClick();
        assertTrue(picker.isFinishing());
        // The result code is KeyCopyActivity.limit, and zjType 1 comes with the frequency.
        assertEquals(KeyCopyActivity.limit, Shadows.shadowOf(picker).getResultCode());
        assertEquals("433.92", Shadows.shadowOf(picker).getResultIntent().getStringExtra("pinlv"));
        assertEquals(1, Shadows.shadowOf(picker).getResultIntent().getIntExtra("zjType", 0));
    }

    @Test
    public void aFrequencyOutside250To950IsRefused() {
        // Setting the first picker to 9 gives a frequency the picker refuses with tag466, leaving
        // the screen open.
        PinlvChooseActivity picker = frequencies(868f);
        ((NumberPicker) picker.findViewById(R.id.NumberPicker1)).setValue(9);
        picker.findViewById(R.id.ok).performClick();
        assertEquals(picker.getString(R.string.tag466), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }
}
