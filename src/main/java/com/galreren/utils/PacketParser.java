package com.galreren.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the answer frames {@code C0 D0 len payload ck ck} from a receive buffer, from
 * PacketState.offset on, into PacketCache.
 */
public class PacketParser {

    /**
     * The packets read by this call, or null when a frame is bad or no new frame is complete.
     */
    public static Object parse(byte[] data) {
        List<BlePacket> read = new ArrayList<>();
        while (data.length - PacketState.offset >= 3) {
            int start = PacketState.offset;
            if (data[start] != (byte) 0xc0 || data[start + 1] != (byte) 0xd0) {
                return null;
            }
            PacketState.length = PacketUtils.payloadLength(Arrays.copyOfRange(data, start, start + 3));
            if (data.length - start < PacketState.length) {
                break;
            }
            byte[] frame = Arrays.copyOfRange(data, start, start + PacketState.length);
            if (!PacketUtils.isValidFrame(frame)) {
                return null;
            }
            BlePacket packet = new BlePacket(frame[0], frame[1], frame[2],
                    Arrays.copyOfRange(frame, frame.length - 2, frame.length), PacketUtils.extractPayload(frame));
            PacketCache.add(packet);
            read.add(packet);
            PacketState.offset = start + PacketState.length;
            PacketState.length = 0;
        }
        return read.isEmpty() ? null : read;
    }
}
