package com.galreren.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers PacketParser has read from the receive buffer, in order.
 */
public class PacketCache {
    static final List<BlePacket> packets = new ArrayList<>();

    public static synchronized void add(BlePacket packet) {
        packets.add(packet);
    }

    public static synchronized void clear() {
        packets.clear();
    }
}
