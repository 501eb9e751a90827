/*
 * Splits one byte array into pieces of at most 254 bytes and sends one per sendNextChunk call
 * through appHelper.sendPacket. data shrinks as pieces are taken, while originalData and
 * totalLength keep the full input; the gap between the first two calls decides the slow flag.
 */
package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

import java.util.Arrays;

public class PacketSender {

    private byte data[];
    private byte originalData[];

    private int totalLength;
    private long lastTime;
    private long elapsed;
    private boolean paused, slow;
    boolean finished;

    public PacketSender(byte[] writeData) {
        data = writeData;
        originalData = Arrays.copyOf(writeData, writeData.length);
        totalLength = writeData.length;
    }

    public byte[] getData() {
        return data;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public void sendNextChunk() {
        if (lastTime != 0) {
            elapsed = System.currentTimeMillis() - lastTime;
        }
        // Runs once, on the second call: with 50 ms elapsed and 51,000 bytes, t is 2550 and 2550 /
        // 254 is about 10.04, so slow is set.
        if (!finished && lastTime > 0) {
            finished = true;
            float t = elapsed * originalData.length / 1000.0f;
            float round = 254.0f;
            float result = t / round;
            if (result >= 0xa) {
                slow = true;
            }
        }
        lastTime = System.currentTimeMillis();
        if (data.length == 0) {
            return;
        }
        byte[] chunk = new byte[0x0];
        // For 600 bytes the calls send 254, 254 and 92 bytes, then return early once data is
        // empty.
        if (data.length > 0xfe) {
            chunk = Arrays.copyOfRange(data, 0x0, 0xfe);
            data = Arrays.copyOfRange(data, 0xfe, data.length);
        } else if (data.length == 0xfe) {
            chunk = Arrays.copyOfRange(data, 0x0, 0xfe);
            data = new byte[0x0];
        } else if (data.length < 0xfe && data.length > 0) {
            int l = data.length;
            chunk = Arrays.copyOfRange(data, 0x0, l);
            data = new byte[0x0];
        }
        if (paused) {
            return;
        }
        CopyingApp.getInstance().appHelper.sendPacket((byte) -48, (byte) 8, chunk);
    }

}
