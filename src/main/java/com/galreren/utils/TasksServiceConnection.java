/*
 * Passes the bound TasksService binder to CopyTaskHelper.onBound, which sends the commands and
 * poll that waited, and clears the binder when the service drops.
 */
package com.galreren.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.galreren.soft.copying.service.TasksService;

/**
 * Hands the TasksService binder to CopyTaskHelper.
 */
class TasksServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof TasksService.TaskBinder) {
            CopyTaskHelper.onBound((TasksService.TaskBinder) service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // From here runWithService queues commands in CopyTaskHelper.waiting until the service
        // connects again.
        CopyTaskHelper.binder = null;
    }
}
