/*
 * Tests on Update2Activity, reached from the mine tab (b4, then myitem2) through updates(), which
 * also checks that the shown version is 2.3.0. The first test expects a prompt offering 2.4.0 at
 * 20.0MB. It grants storage, marks external storage mounted, confirms, and waits for the backend
 * to serve the apk. The second raises the installed versionName to 2.5.0 and expects the
 * up-to-date toast and 2.5.0 as the version sent to checkVersion. The third opens the update log
 * and waits for two app entries and one firmware entry on the pager's two pages. It checks their
 * text and that the first log request asked for page 1.
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galreren.soft.copying.uilayer.updatelog.UpdateLogActivity;
import com.galreren.soft.copying.uilayer_2.Update2Activity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static com.galreren.soft.copying.ServiceScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Updates from the mine tab: the app version check with its prompt, and the update log's two tabs. */
@RunWith(RobolectricTestRunner.class)
public class ServiceUpdateTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Every test enters through this helper with the same phone number. It returns the update
     * screen once its current-version row reads 2.3.0.
     */
    private static Update2Activity updates() {
        ServiceScreens.signedIn("13900000951");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.myitem2).performClick();
        Update2Activity updates = follow(main, Update2Activity.class);
        assertEquals("2.3.0", ((TextView) updates.findViewById(R.id.ver1)).getText().toString());
        return updates;
    }

    @Test
    public void aNewerAppIsOfferedAndDownloaded() {
        Update2Activity updates = updates();
        updates.findViewById(R.id.myitem1).performClick();
        // The version check goes to the backend, so the test waits for its prompt dialog to be
        // showing before reading it.
        TestHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("2.4.0", ((TextView) prompt.findViewById(R.id.textViewNewVersion)).getText().toString());
        assertEquals("20.0MB", ((TextView) prompt.findViewById(R.id.textViewSize)).getText().toString());
        assertEquals(updates.getString(R.string.find_new_version), ((TextView) prompt.findViewById(R.id.ttl)).getText().toString());

        // The storage permission and a mounted external storage are both in place before the
        // confirm click.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        prompt.findViewById(R.id.ok).performClick();
        // Only a dialog other than the prompt, and one that has a no button, is treated as the
        // network question.
        if (ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().findViewById(R.id.no) != null) {
            // on a mobile network the app asks first; going on downloads anyway
            ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        }
        // The download is a backend request made asynchronously. Seeing the apk path in the
        // recorded calls shows that it started.
        TestHost.await(() -> TestHost.backend().calls.stream().anyMatch(c -> c.path.equals("/upload/app-release.apk")));
        assertTrue(!prompt.isShowing());
    }

    @Test
    public void anAppNewerThanTheOfferedOneIsToldItIsUpToDate() {
        Update2Activity updates = updates();
        // The installed versionName is changed before the check is tapped, so the app compares
        // 2.5.0 against the offered 2.4.0.
        Shadows.shadowOf(updates.getPackageManager()).getInternalMutablePackageInfo(updates.getPackageName()).versionName = "2.5.0";
        updates.findViewById(R.id.myitem1).performClick();
        TestHost.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2.5.0", TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/index/checkVersion")).findFirst().get().get("version"));
    }

    @Test
    public void theUpdateLogShowsAppAndFirmwareChanges() {
        Update2Activity updates = updates();
        updates.findViewById(R.id.update_logRelativeLayout).performClick();
        UpdateLogActivity log = follow(updates, UpdateLogActivity.class);
        ViewPager pager = (ViewPager) log.findViewById(R.id.viewPager);
        RecyclerView app = (RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerView);
        RecyclerView firmware = (RecyclerView) pager.getChildAt(1).findViewById(R.id.recyclerView);
        // Each page of the pager has its own list. Both counts must be reached together before the
        // rows are read.
        TestHost.await(() -> app.getAdapter().getItemCount() == 2 && firmware.getAdapter().getItemCount() == 1);
        assertTrue(TestHost.texts(row(app, 0).itemView).contains("新增视频教程与资讯。"));
        assertTrue(TestHost.texts(row(firmware, 0).itemView).contains("固件：提升读码速度。"));
        BackendServer.Call first;
        // The calls are streamed while holding the backend's monitor, so the read does not overlap
        // any code synchronized on that same object.
        synchronized (TestHost.backend()) {
            first = TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/index/updateLog")).findFirst().get();
        }
        assertEquals("1", first.get("page"));
    }
}
