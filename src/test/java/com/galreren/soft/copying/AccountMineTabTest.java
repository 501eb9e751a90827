/*
 * Robolectric test of the licence row zzzt on the MainActivity tab opened by b4: a newly
 * registered user sees the nothasChecked text and the default head icon, then sends the licence
 * form with a dealer's promoCode and a picked picture. After the backend approves it, a fresh
 * MainActivity shows hasChecked, and tapping yyzz only gives the hasCheckedNotEdited toast.
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AccountMineTabTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Opens the b4 tab of the given activity and returns its licence row, whose text the awaits
     * read.
     */
    private static TextView licenceRow(MainActivity main) {
        main.findViewById(R.id.b4).performClick();
        return (TextView) main.findViewById(R.id.zzzt);
    }

    @Test
    public void aNewUserIsAskedForTheLicenceSendsItAndSeesItCheckedOnceApproved() {
        // The dealer is made only to give the form a valid promoCode.
        JSONObject dealer = DealerUsers.dealer("13977770001");
        AccountUsers.registered("13977770002", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView row = licenceRow(main);
        TestHost.await(() -> main.getString(R.string.nothasChecked).equals(row.getText().toString()));
        // a new user has sent no photo: the head keeps the default icon
        assertEquals(R.drawable.aaa_login_icon, Shadows.shadowOf(((ImageView) main.findViewById(R.id.imageViewHead)).getDrawable()).getCreatedFromResId());
        // DealerPapersTest.licenceForm opens the form and is handed the toast text expected on the
        // way; the assert then checks that this toast was shown.
        Dialog form = DealerPapersTest.licenceForm(main, "请先上传营业执照");
        assertEquals("请先上传营业执照", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editText8)).setText(dealer.getString("promoCode"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DealerPapersTest.pick(main, (GridView) form.findViewById(R.id.imageView));
        form.findViewById(R.id.textView30).performClick();
        TestHost.await(() -> !form.isShowing());

        // Approval happens on the backend alone, so a new MainActivity is built to load the
        // changed state.
        Accounts.approveLicence("13977770002");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView checked = licenceRow(again);
        TestHost.await(() -> again.getString(R.string.hasChecked).equals(checked.getText().toString()));
        again.findViewById(R.id.yyzz).performClick();
        TestHost.await(() -> again.getString(R.string.hasCheckedNotEdited).equals(ShadowToast.getTextOfLatestToast()));
    }
}
