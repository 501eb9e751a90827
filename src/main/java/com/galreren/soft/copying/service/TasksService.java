/*
 * Bound service that owns a worker HandlerThread and a queue of BleCommands, and exposes them
 * through TaskBinder. addTask appends a command and sends the oldest one at once when no link
 * attempt is in progress. startPolling and startTasksDelayed post a PollTask on the worker
 * handler, guarded by the static scheduled flag, and stopPolling removes it. PollTask runs its
 * whole body under the same lock that the scheduling methods use.
 */
package com.galreren.soft.copying.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.BleCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues BleCommands and runs a repeating poll on its own HandlerThread. The static pendingTasks
 * list is also the lock for scheduling and sending.
 */
public class TasksService extends Service {

    /**
     * The list is static, so queued commands outlive one service instance. A command queued during
     * a link attempt waits here. Each later addTask call made outside an attempt sends only the
     * head, so a backlog drains one command per call.
     */
    public static List<BleCommand> pendingTasks=new ArrayList<>();

    /**
     * Created lazily by getHandler on the worker thread's looper. It stays null while workerThread
     * is null.
     */
    private Handler handler;
    private HandlerThread workerThread;

    /**主动联机检测任务*/
    public static Runnable connectCheckTask=new ConnectCheckTask();



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

       // START_STICKY asks the system to recreate the service after it is killed. No work is done
       // here because the worker is started in onCreate.
       return START_STICKY;
    }

    /**
     * Returned from onBind. Each method forwards to the enclosing instance, so bound clients can
     * queue commands and control polling without a service reference.
     */
    public class TaskBinder extends Binder{

        public void addTask(BleCommand command){
            TasksService.this.addTask(command);
        }

        public void startPolling(){

            TasksService.this.startPolling();
        }

        public void stopPolling(){

            TasksService.this.stopPolling();
        }

        public void startTasksDelayed(){

            TasksService.this.startTasksDelayed();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // On a fresh instance the thread is created and started once here. onDestroy quits its
        // looper and sets the field back to null.
        if(workerThread==null){
            workerThread=new HandlerThread("消费发送任务",android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
            startWorker();
        }
    }

    void startWorker(){
        workerThread.start();
    }

    /**
     * Synchronized so that concurrent first callers share one Handler. HandlerThread.getLooper
     * waits until the started thread has prepared its looper.
     */
    public synchronized Handler getHandler(){

        if(this.handler==null){

            if(workerThread!=null){
                this.handler=new Handler(workerThread.getLooper());
            }
        }

        return handler;
    }

    /**
     * The flag is static and shared across instances. Once it is set, startPolling and
     * startTasksDelayed do nothing until stopPolling or onDestroy clears it.
     */
    private static boolean scheduled=false;

    /** Delay of the next poll; 1000 for the first delayed start, then 1200. */
    int delay;

    /**
     * 轮询处理器。
     * 首次延迟运行且读写服务准备完毕时，设置为可写
     * 如果不在联机过程中，则发送联机指令
     * 并按间隔继续轮询
     */
    private Runnable pollTask=new PollTask(this);

    public void startPolling(){
        synchronized (pendingTasks) {
            // The check and set run under the pendingTasks lock, so two callers cannot both post
            // the task, and the first run is immediate. delay is not touched here. The first run
            // marks writing ready only if delay still holds 1000 from an earlier delayed start.
            if (!scheduled&&getHandler()!=null) {
                scheduled = true;
                getHandler().postDelayed(pollTask, 0);
            }
        }
    }

    public void stopPolling(){
        synchronized (pendingTasks) {

            // PollTask holds the same lock while it reposts itself. This block therefore runs
            // either before such a run or after its repost, and removeCallbacks then drops the
            // reposted copy.
            scheduled=false;

            if(getHandler()!=null){
                getHandler().removeCallbacks(pollTask);
            }
        }
    }

    /**添加任务，不在联机过程中时立即发送队首任务*/
    public void addTask(BleCommand command){
        synchronized (pendingTasks) {
            // When a link attempt is in progress the command just waits. Otherwise the head is
            // sent, and that head is this command only if the queue was empty. The send happens on
            // the caller's thread while holding the lock.
            pendingTasks.add(command);
            if (!CopyingApp.getInstance().appHelper.isConnecting())
                pendingTasks.remove(0).send();
        }
    }



    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new TaskBinder is created for each bind, and each one forwards to this instance.
        return new TaskBinder();
    }

    /**延迟1000毫秒开始轮询*/
    public void startTasksDelayed(){

        Log.d("two_bigWrite", "two_bigWritestartTasks300s---1");
        // delay is set to 1000 before posting so the first PollTask run sees it. A second call
        // while a poll is scheduled is ignored.
        if (!scheduled && getHandler() != null) {
            Log.d("two_bigWrite", "two_bigWritestartTasks300s---true");
            scheduled = true;
            delay = 1000;
            getHandler().postDelayed(pollTask, 1000);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the static flag lets a later instance start polling again. The pending PollTask
        // is not removed here.
        synchronized (pendingTasks) {
            scheduled=false;
        }
        try {
            if (workerThread != null) {
                // quitSafely still runs messages that are already due and drops delayed ones, so a
                // poll scheduled for later never runs. Any exception in this block is swallowed.
                workerThread.getLooper().quitSafely();
                workerThread=null;
            }
        }catch (Exception e){

        }

        super.onDestroy();
    }
}
