/*
 * Robolectric tests that build MainActivity and a ProgressDialog against the backend that
 * TestHost.backend() sets up once per class. The first test presses back twice, waits until
 * Service.EVENTS holds an event batch for the signed-in user, and reads that batch's last action.
 * The second test records each MediaPlayer created through a Robolectric create listener, shows a
 * copy result, and checks that the newest player has left the idle state with a non-empty data
 * source. Each test signs in its own phone number, so its records can be told apart in the shared
 * backend lists.
 */
package com.galreren.soft.copying;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.dialog.ProgressDialog;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import backend.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Usage events sent on leaving, and spoken results. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSettingsTest {
    @BeforeClass
    public static void backend() {
        // Runs before any test, because the activities built below are set up with this backend
        // behind them.
        TestHost.backend();
    }

    @Test
    public void leavingTheAppSendsItsUsageEvents() {
        JSONObject user = ServiceScreens.signedIn("13900000972");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back is pressed twice in a row. The test then expects the user's event batch to end with
        // the leaving action.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Events arrive asynchronously, so the test waits for them. It matches on userId because
        // EVENTS is shared by every test in the run.
        TestHost.await(() -> Service.EVENTS.stream().anyMatch(e -> e.getIntValue("userId") == user.getIntValue("id")));
        JSONObject sent = Service.EVENTS.stream().filter(e -> e.getIntValue("userId") == user.getIntValue("id")).findFirst().get();
        // The last element of the actions array, at index size() - 1, is taken as the leaving
        // action.
        JSONObject exit = sent.getJSONArray("actions").getJSONObject(sent.getJSONArray("actions").size() - 1);
        assertEquals(1, exit.getIntValue("type"));
        assertEquals(1999, exit.getIntValue("code"));
    }

    @Test
    public void aCopyResultIsSpoken() {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is registered before the activity is built, so players created during setup
        // are captured too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ServiceScreens.signedIn("13900000973");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressDialog progress = new ProgressDialog(main);
        progress.show();
        progress.showResult(main.getString(R.string.tag212));
        TestHost.await(() -> !players.isEmpty());
        // The newest player is the one checked, since other players may have been created earlier.
        ShadowMediaPlayer spoken = Shadows.shadowOf(players.get(players.size() - 1));
        // A ShadowMediaPlayer stays IDLE until a data source is set, so any other state shows that
        // the result was given something to play.
        assertNotEquals(ShadowMediaPlayer.State.IDLE, spoken.getState());
        assertTrue(spoken.getDataSource().toString().length() > 0);
    }
}
