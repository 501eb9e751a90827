package com.galreren.soft.copying;

import android.widget.TextView;

import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AccountMineTabTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    private static TextView licenceRow(MainActivity main) {
        main.findViewById(R.id.b4).performClick();
        return (TextView) main.findViewById(R.id.zzzt);
    }

    @Test
    public void aCheckedLicenceShowsAsChecked() {
        AccountUsers.signedIn("13977770001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView row = licenceRow(main);
        TestHost.await(() -> main.getString(R.string.hasChecked).equals(row.getText().toString()));
        main.findViewById(R.id.yyzz).performClick();
        TestHost.await(() -> main.getString(R.string.hasCheckedNotEdited).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withNoLicenceSentTheRowAsksForIt() {
        AccountUsers.signedIn("13977770002").put("licence", "none");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView row = licenceRow(main);
        TestHost.await(() -> main.getString(R.string.nothasChecked).equals(row.getText().toString()));
        main.findViewById(R.id.yyzz).performClick();
        TestHost.await(() -> "请先上传营业执照".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先上传营业执照", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
