/*
 * A single Robolectric test walks tech support from the service tab (b2). It waits for the support
 * dialog and checks the weekday and holiday hours shown in it. It then taps the phone text twice:
 * first without CALL_PHONE, expecting a permission request with code 1000, then after granting the
 * permission, expecting an ACTION_CALL intent to the support number. Finally the close button must
 * dismiss the dialog.
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The service tab's tech support: its hours from the backend and a call to the support line. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSupportTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Test
    public void techSupportShowsItsHoursAndCallsTheLine() {
        ServiceScreens.signedIn("13900000921");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b2).performClick();
        main.findViewById(R.id.tecSupportLinearLayout).performClick();
        // The dialog is awaited rather than read at once, since it appears only after the click
        // has been handled asynchronously.
        TestHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog support = ShadowDialog.getLatestDialog();
        assertEquals("周一至周五 8:30-18:00", ((TextView) support.findViewById(R.id.work_time)).getText().toString());
        assertEquals("节假日 9:00-17:00", ((TextView) support.findViewById(R.id.holiday)).getText().toString());

        support.findViewById(R.id.textViewPhone).performClick();
        // This first tap happens before CALL_PHONE is granted, so a permission request is expected
        // instead of a call.
        assertEquals(1000, Shadows.shadowOf(main).getLastRequestedPermission().requestCode);

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        support.findViewById(R.id.textViewPhone).performClick();
        Intent call = Shadows.shadowOf(main).getNextStartedActivity();
        // Intents started earlier on the activity, such as those from setup and the tab switch,
        // are still queued. The loop drains them until it reaches the call intent.
        while (!Intent.ACTION_CALL.equals(call.getAction())) {
            call = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
        support.findViewById(R.id.imageViewClose).performClick();
        assertFalse(support.isShowing());
    }
}
