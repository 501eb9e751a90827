/*
 * Checks the language choice made from settings. choose opens settings from the mine tab, picks a
 * row in the language dialog, confirms, and returns the main screen it started from; the texts
 * helper then compares the visible strings. In these tests row 1 gives English and row 0 Chinese.
 * The second test counts the MediaPlayer instances created while a progress dialog shows an error
 * result, once before and once after switching to English.
 */
package com.galreren.soft.copying;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.photoselector.ui.PhotoSelectorActivity;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.ProgressDialog;
import com.galreren.soft.copying.uilayer.LanuchActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.uilayer.SetsActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings → 语言: the screens opened afterwards, and after the next start, show the chosen language, and its results are spoken. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** From the mine tab's settings, opens 语言, picks the row and confirms; the main screen, rebuilt, behind. */
    private static MainActivity choose(int row) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.b4).performClick();
        main.get().findViewById(R.id.sets).performClick();
        follow(main.get(), SetsActivity.class).findViewById(R.id.myitem_lan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The dialog's window is measured at 720 wide and up to 1280 high, then laid out, so its
        // ListView creates child rows; without a layout pass getChildAt would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        ((ListView) dialog.findViewById(R.id.lv)).getChildAt(row).performClick();
        dialog.findViewById(R.id.ok).performClick();
        TestHost.await(() -> true);
        return main.get();
    }

    private static List<String> main() {
        return TestHost.texts(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static List<String> login() {
        return TestHost.texts(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    @Test
    public void englishAndBackToChinese() {
        JSONObject user = ServiceScreens.signedIn("13900000991");
        // the main screen behind the settings is rebuilt in the chosen language, its mine tab too
        MainActivity back = choose(1);
        assertTrue(TestHost.texts(back).containsAll(Arrays.asList("Copy garage remote", "Key test", "Select device")));
        back.findViewById(R.id.b4).performClick();
        assertTrue(TestHost.texts(back).contains("Settings"));
        // and its mine tab still takes a new avatar from the album
        back.findViewById(R.id.imageViewHead).performClick();
        // The avatar tap opens a popup window. Its textView40 starts PhotoSelectorActivity, which
        // is then built from that started intent.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.textView40).performClick();
        PhotoSelectorActivity picker = Robolectric.buildActivity(PhotoSelectorActivity.class, Shadows.shadowOf(back).getNextStartedActivity()).setup().get();
        ((GridView) picker.findViewById(R.id.gv_photos_ar)).performItemClick(null, 1, 1);
        TestHost.returnResult(back, picker);
        // Waits until the user record has a photo that matches the photo in the app's user data.
        TestHost.await(() -> user.getString("photo") != null && user.getString("photo").equals(CopyingApp.getUserData().getPhoto()));
        assertTrue(main().containsAll(Arrays.asList("Copy garage remote", "Key test")));
        assertTrue(TestHost.texts(Robolectric.buildActivity(LanuchActivity.class).setup().get()).contains("Exit"));
        // the next start: the phone's own language until the app applies the stored choice
        RuntimeEnvironment.setQualifiers("zh-rCN");
        // With the device locale set to Chinese, a freshly built login screen still shows English,
        // the language chosen earlier.
        assertTrue(login().containsAll(Arrays.asList("Log in", "Forgot password?", "User Agreement/Privacy Policy")));

        // Choosing row 0 switches back, after which login shows Chinese again.
        assertTrue(TestHost.texts(choose(0)).containsAll(Arrays.asList("车库遥控拷贝", "钥匙测试", "选择设备")));
        assertTrue(login().containsAll(Arrays.asList("登录", "忘记密码？", "用户协议/隐私政策")));
    }

    /** Shows a copier's error as the copy screens do, on a progress dialog over the main screen. */
    private static void showBusy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressDialog progress = new ProgressDialog(main);
        progress.show();
        progress.showResult(main.getString(R.string.onERROR_BUSY));
    }

    @Test
    public void aResultIsStillSpokenInEnglish() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created during this test is collected here.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ServiceScreens.signedIn("13900000992");
        showBusy();
        choose(1);
        showBusy();
        // One player is expected for each showBusy, before and after English was chosen.
        assertEquals(2, players.size());
    }
}
