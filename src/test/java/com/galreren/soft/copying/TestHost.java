package com.galreren.soft.copying;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import device.Copier;

import com.galreren.soft.copying.service.TasksService;

/** The host's part shared by the start and the tests: the backend stand-in, waiting, reading screens. */
public final class TestHost {

    private TestHost() {
    }

    /** Starts the backend stand-in (once) and points the app at it; call before the app loads ApiUrls. */
    public static BackendServer backend() {
        return BackendServer.start();
    }

    /** Puts the copier stand-in in range and lets the app bind its TasksService, as the system would. */
    public static Copier copier() {
        Application app = RuntimeEnvironment.getApplication();
        TasksService tasks = Robolectric.buildService(TasksService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TasksService.class), tasks.onBind(null));
        return Copier.install("xxdz-8A01", "C4:7F:51:00:8A:01");
    }

    /** Runs the main looper, its clock going on with the real one, until the condition holds (twenty seconds at most). */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            runStartedServices();
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
                runStartedServices();
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the services the app asked to start, as the system would. */
    private static void runStartedServices() throws ClassNotFoundException {
        Intent started;
        while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, started).create().startCommand(0, 1);
        }
    }

    /** The texts a screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
