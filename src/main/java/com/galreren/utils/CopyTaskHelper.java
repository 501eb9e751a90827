package com.galreren.utils;

import android.content.Context;
import android.content.Intent;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.service.TasksService;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends commands to the copier through the bound TasksService, which queues them and runs the
 * keep-alive poll (command 2), and keeps the reply timers of the link.
 */
public class CopyTaskHelper {
    /** Time the copier has to answer a command before the next one may go out. */
    static final int REPLY_TIMEOUT = 3000;
    /** Time the copier has to answer a command-9 read before it is given up. */
    static final int INFO_TIMEOUT = 5000;
    /** Time a (re)connect may take before it is given up. */
    static final int CONNECT_TIMEOUT = 11000;

    /** The connect was asked for by the user: a failed one is reported, a ready link runs the action that waited. */
    public static boolean enabled;

    static TasksService.TaskBinder binder;
    static TasksServiceConnection connection;
    static final List<BleCommand> waiting = new ArrayList<>();
    static boolean pollWaiting;

    static final Runnable replyTimeoutTask = new ReplyTimeoutTask();
    static final Runnable infoTimeoutTask = new InfoTimeoutTask();
    static final Runnable connectTimeoutTask = new ConnectCheckTimeoutTask();

    public static void ensureServiceBound() {
        if (connection == null) {
            Context context = CopyingApp.getInstance();
            connection = new TasksServiceConnection();
            context.bindService(new Intent(context, TasksService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /** The service is bound: what waited for it goes out. */
    static void onBound(TasksService.TaskBinder taskBinder) {
        binder = taskBinder;
        if (pollWaiting) {
            pollWaiting = false;
            binder.startTasksDelayed();
        }
        for (BleCommand command : waiting) {
            binder.addTask(command);
        }
        waiting.clear();
    }

    public static void stopService2() {
        Context context = CopyingApp.getInstance();
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
            binder = null;
        }
        context.stopService(new Intent(context, TasksService.class));
    }

    public static void runWithService(BleCommand command) {
        if (binder != null) {
            binder.addTask(command);
        } else {
            waiting.add(command);
            ensureServiceBound();
        }
    }

    /** The link is ready: the poll starts after 1000 ms, and its first run makes the link writable. */
    public static void triggerPoll() {
        if (binder != null) {
            binder.startTasksDelayed();
        } else {
            pollWaiting = true;
            ensureServiceBound();
        }
    }

    /** Stops the keep-alive poll, while a copy, a read or an update uses the link. */
    public static void pauseCopy() {
        if (binder != null) {
            binder.stopPolling();
        }
    }

    /** Resumes the keep-alive poll. */
    public static void startCopy() {
        if (binder != null) {
            binder.startPolling();
        }
    }

    /** Each command sent starts the wait for its answer. */
    public static void scheduleStop() {
        MainHandler.getInstance().removeCallbacks(replyTimeoutTask);
        MainHandler.getInstance().postDelayed(replyTimeoutTask, REPLY_TIMEOUT);
    }

    /** An answer came: the link is free for the next command. */
    static void onReply() {
        MainHandler.getInstance().removeCallbacks(replyTimeoutTask);
        CopyingApp.getInstance().appHelper.setConnecting(false);
    }

    /** Sends the command that waited while the link was busy, if the link is free. */
    static void sendNext() {
        BleConnection link = CopyingApp.getInstance().appHelper;
        synchronized (TasksService.pendingTasks) {
            if (link.isConnecting()) {
                return;
            }
            if (link.pendingPacket != null) {
                BleCommand next = link.pendingPacket;
                link.pendingPacket = null;
                next.send();
            } else if (!TasksService.pendingTasks.isEmpty()) {
                TasksService.pendingTasks.remove(0).send();
            }
        }
    }

    public static void scheduleReset() {
        MainHandler.getInstance().removeCallbacks(infoTimeoutTask);
        MainHandler.getInstance().postDelayed(infoTimeoutTask, INFO_TIMEOUT);
    }

    public static void cancelReset() {
        MainHandler.getInstance().removeCallbacks(infoTimeoutTask);
    }

    /** After a (re)connect was started: gives it up if the link is not ready in time. */
    public static void scheduleCheck() {
        MainHandler.getInstance().removeCallbacks(connectTimeoutTask);
        MainHandler.getInstance().postDelayed(connectTimeoutTask, CONNECT_TIMEOUT);
    }

    /** A new link replaces the old one: the old link's timers are dropped. */
    public static void reserved() {
        MainHandler.getInstance().removeCallbacks(replyTimeoutTask);
        MainHandler.getInstance().removeCallbacks(infoTimeoutTask);
        MainHandler.getInstance().removeCallbacks(connectTimeoutTask);
    }

    /** The user picked a copier to connect to. */
    public static void updateCopyState() {
        enabled = true;
    }
}
