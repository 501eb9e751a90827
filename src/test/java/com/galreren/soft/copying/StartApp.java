/*
 * Walks the app from the launcher through at most four screens, printing each one's texts. A login
 * screen gets its form filled and submitted. The main screen gets three of its tabs clicked and
 * printed, and ends the walk. Any other screen is given up to five seconds to start the next one,
 * which is then built from that intent. `waitFor` advances real time and Robolectric's main looper
 * together so asynchronous answers arrive.
 */
package com.galreren.soft.copying;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galreren.soft.copying.uilayer.LanuchActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start with Robolectric as the host: boots the launcher activity with the backend
 * and copier stand-ins running, follows the screens the app opens (logging in with -Duser and -Dpassword when
 * the login screen shows) and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestHost.backend();
        TestHost.copier();
        Activity screen = Robolectric.buildActivity(LanuchActivity.class).setup().get();
        // The step limit stops an endless chain of screens. The loop also ends when a screen
        // starts nothing and `screen` becomes null.
        for (int step = 0; step < 4 && screen != null; step++) {
            show(screen);
            // Without `-Duser` or `-Dpassword`, the fields are set to empty strings.
            if (screen instanceof LoginActivity) {
                ((EditText) screen.findViewById(R.id.nameInput)).setText(System.getProperty("user", ""));
                ((EditText) screen.findViewById(R.id.passwordInput)).setText(System.getProperty("password", ""));
                ((CheckBox) screen.findViewById(R.id.checkBox4)).setChecked(true);
                screen.findViewById(R.id.loginBtn).performClick();
            }
            if (screen instanceof MainActivity) {
                ViewPager tabs = (ViewPager) screen.findViewById(R.id.ViewPager);
                for (int tab : new int[]{R.id.b2, R.id.b3, R.id.b4}) {
                    screen.findViewById(tab).performClick();
                    // The condition is never true, so this is a 1.5-second pause that lets the
                    // tab's loading settle.
                    waitFor(() -> false, 1500);
                    // The printed tab number is the pager index plus one; for example, index 2
                    // prints "tab 3".
                    Fragment shown = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
                    System.out.println("-- tab " + (tabs.getCurrentItem() + 1) + ": " + TestHost.texts(shown.getView()));
                }
                return;
            }
            // `from` is a copy that the lambda can capture, because `screen` is reassigned below.
            Activity from = screen;
            // Peeking leaves the intent in place for `getNextStartedActivity`. After five seconds
            // with nothing started, `next` is null.
            waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 5000);
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            // This is the latest toast shown so far, which may come from an earlier screen.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            }
            screen = next == null ? null : Robolectric.buildActivity(screenClass(next), next).setup().get();
        }
    }

    /**
     * An intent naming a class that does not exist fails the run with an `AssertionError`.
     */
    private static Class<? extends Activity> screenClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The pause lets asynchronous content arrive first. On the main screen, only the current tab's
     * fragment view is read, not the whole content.
     */
    private static void show(Activity screen) {
        waitFor(() -> false, 1500);
        View content = screen.findViewById(android.R.id.content);
        if (screen instanceof MainActivity) {
            ViewPager tabs = (ViewPager) screen.findViewById(R.id.ViewPager);
            content = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).getView();
        }
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + TestHost.texts(content));
    }

    /**
     * Returns once the condition holds or the time runs out. Each pass starts pending services and
     * idles the looper through `TestHost.await`, sleeps 50 ms of real time, then advances the
     * looper clock 50 ms.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            while (!condition.call() && System.currentTimeMillis() < end) {
                TestHost.await(() -> true);
                Thread.sleep(50);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
