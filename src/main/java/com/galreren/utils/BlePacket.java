/*
 * Holds one protocol packet and serializes it: toBytes writes the command, sub-command, stored
 * length byte and payload, and toBytesWithChecksum appends a two-byte Checksum of those bytes.
 * BleConnection.sendPacket builds packets for sending, and PacketUtils builds them from received
 * frames, storing the received checksum in extra.
 */
package com.galreren.utils;

import com.library.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BlePacket {
    private byte[] extra;
    private byte cmd, subCmd, length;
    private byte[] payload;
    private byte[] payloadCopy;
    private boolean flag;

    public boolean isFlagSet() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public BlePacket() {
    }

    /**
     * length is stored as given and is not recomputed from payload, so it must match what the
     * receiver expects.
     */
    public BlePacket(byte cmd, byte subCmd, byte length, byte[] extra, byte[] payload) {
        this.cmd = cmd;
        this.subCmd = subCmd;
        this.length = length;
        this.extra = extra;
        this.payload = payload;
    }

    public byte getCmd() {
        return cmd;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public byte getSubCmd() {
        return subCmd;
    }

    public byte[] getExtra() {
        return extra;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * Header and payload without a checksum; a null payload is not handled here.
     */
    public byte[] toBytes() {
        ByteArrayOutputStream ms = new ByteArrayOutputStream();
        ms.write(cmd);
        ms.write(subCmd);
        ms.write(length);
        try {
            ms.write(payload);
            ms.flush();
            return ms.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A packet with a one-byte payload becomes 4 + 2 = 6 bytes, and the checksum covers only the
     * first 4.
     */
    public byte[] toBytesWithChecksum() {
        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        try {
            byte[] ba = toBytes();
            ms.write(ba);
            ms.write(ByteUtils.intToBytes(Checksum.instance.compute(ba), 2));
            ms.flush();

            return ms.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setCopy(byte[] payloadCopy) {
        this.payloadCopy = payloadCopy;
    }
}
