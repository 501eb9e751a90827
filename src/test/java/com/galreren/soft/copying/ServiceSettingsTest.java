package com.galreren.soft.copying;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.dialog.ProgressDialog;
import com.galreren.soft.copying.uilayer.SetsActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.Service;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The language choice, usage events sent on leaving, and spoken results. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSettingsTest {
    private final Locale locale = Locale.getDefault();

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void aChosenLanguageIsKeptAndApplied() {
        ServiceScreens.signedIn("13900000971");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.sets).performClick();
        SetsActivity sets = follow(main, SetsActivity.class);
        sets.findViewById(R.id.myitem_lan).performClick();
        ListView languages = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        assertEquals(3, languages.getChildCount());
        languages.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        assertEquals(1, sets.getSharedPreferences("token", 0).getInt("language", -1));
        assertEquals(Locale.ENGLISH, Locale.getDefault());
        assertEquals(Locale.ENGLISH, sets.getApplication().getResources().getConfiguration().locale);
    }

    @Test
    public void leavingTheAppSendsItsUsageEvents() {
        JSONObject user = ServiceScreens.signedIn("13900000972");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestHost.await(() -> Service.EVENTS.stream().anyMatch(e -> e.getIntValue("userId") == user.getIntValue("id")));
        JSONObject sent = Service.EVENTS.stream().filter(e -> e.getIntValue("userId") == user.getIntValue("id")).findFirst().get();
        JSONObject exit = sent.getJSONArray("actions").getJSONObject(sent.getJSONArray("actions").size() - 1);
        assertEquals(1, exit.getIntValue("type"));
        assertEquals(1999, exit.getIntValue("code"));
    }

    @Test
    public void aCopyResultIsSpoken() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ServiceScreens.signedIn("13900000973");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressDialog progress = new ProgressDialog(main);
        progress.show();
        progress.showResult(main.getString(R.string.tag212));
        TestHost.await(() -> !players.isEmpty());
        ShadowMediaPlayer spoken = Shadows.shadowOf(players.get(players.size() - 1));
        assertNotEquals(ShadowMediaPlayer.State.IDLE, spoken.getState());
        assertTrue(spoken.getDataSource().toString().length() > 0);
    }
}
