package com.galreren.soft.copying;

import android.Manifest;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import device.Camera;
import device.Copier;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.service.TasksService;
import com.galreren.utils.BleConnection;
import com.galreren.utils.CopyTaskHelper;
import com.galreren.utils.DeviceProtocol;

/** The host's part shared by the start and the tests: the backend stand-in, waiting, reading screens. */
public final class TestHost {

    private TestHost() {
    }

    /** Starts the backend stand-in (once) and points the app at it; call before the app loads ApiUrls. */
    public static BackendServer backend() {
        return BackendServer.start();
    }

    private static ServiceController<TasksService> tasks;
    private static Camera camera;

    /** Puts the camera stand-in and its filled gallery on the phone; the app does it for each start (TestCopyingApp). */
    public static void camera(Application app) {
        camera = Camera.install(app);
    }

    /** Lets the phone's media player play what the app gives it (Robolectric's knows no media); the app does it for each start. */
    public static void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** The phone's camera and gallery of this start. */
    public static Camera camera() {
        return camera;
    }

    /**
     * Puts the copier stand-in in range, with location granted (the main screen asks for it before the app uses
     * Bluetooth), and lets the app bind its TasksService, as the system would. Each test is a new start of the app:
     * the link state an earlier test of the class left in the app's statics goes with its service.
     */
    public static Copier copier() {
        if (tasks != null) {
            tasks.destroy();
        }
        ReflectionHelpers.setStaticField(TasksService.class, "scheduled", false);
        ReflectionHelpers.setStaticField(CopyTaskHelper.class, "binder", null);
        ReflectionHelpers.setStaticField(CopyTaskHelper.class, "connection", null);
        ReflectionHelpers.setStaticField(DeviceProtocol.class, "instance", null);
        TasksService.pendingTasks.clear();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        tasks = Robolectric.buildService(TasksService.class).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TasksService.class), tasks.get().onBind(null));
        return Copier.install("xxdz-8A01", "C4:7F:51:00:8A:01");
    }

    /** Links the copier the way the app reconnects to the one it knows (the stored MAC), once the main screen is up; waits until the link is writable and greeted. */
    public static void link(Copier copier) {
        CopyingApp.getUserData().setMac(copier.device.getAddress());
        BleConnection.connectWithRetry(0);
        // linked once the copier's greeting after the first poll is answered (the handshake, which pauses the poll)
        await(() -> CopyingApp.getInstance().appHelper.isWriteReady() && DeviceProtocol.connected);
    }

    /** Hands a finished screen's result back to the screen that started it for a result, which resumes, as the system does. */
    public static void returnResult(Activity from, Activity screen) {
        ActivityController<?> back = ReflectionHelpers.getField(Shadows.shadowOf(from), "controller");
        back.pause();
        Shadows.shadowOf(from).receiveResult(screen.getIntent(), Shadows.shadowOf(screen).getResultCode(), Shadows.shadowOf(screen).getResultIntent());
        back.resume();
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
