/*
 * Service that collects incoming bytes in a shared buffer. Once started, it runs a
 * ReceiveLoopThread that parses the buffer after its length stops changing. The buffer, lastLength
 * and the running flag are shared with that loop, which calls processPacket while holding the
 * buffer's monitor.
 */
package com.galreren.soft.copying.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.galreren.utils.PacketCache;
import com.galreren.utils.PacketParser;
import com.galreren.utils.PacketState;

import java.io.ByteArrayOutputStream;

public class DataReceiveService extends Service {

    /**
     * ReceiveLoopThread reads this buffer inside synchronized(buffer), and processPacket resets it
     * there. Writes from elsewhere are coordinated only if they lock the same object.
     */
    public ByteArrayOutputStream buffer=new ByteArrayOutputStream();

    Thread receiveThread;
    int lastLength;

    volatile boolean running=true;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The null check starts at most one loop thread per service instance, however often
        // onStartCommand is called.
        if(receiveThread==null){
            receiveThread=new ReceiveLoopThread(this);
            receiveThread.start();
        }

        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**缓存稳定后解析数据，解析结果为空时清空缓存并重置计数*/
    final void processPacket(byte[] data) {

        // A null parse result clears the buffer, the PacketState counters and PacketCache, so the
        // next data starts from zero. A non-null result leaves the buffer as it is.
        if (PacketParser.parse(data) == null){
           buffer.reset();

            PacketState.offset = 0;
            PacketState.length = 0;
            PacketCache.clear();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the volatile flag lets the loop leave after its current 80 ms sleep. The thread
        // is not interrupted.
        running=false;
        super.onDestroy();
    }
}
