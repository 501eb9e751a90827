package com.galreren.utils;

/**
 * Where PacketParser stands in the receive buffer: the start of the next frame and the length of
 * the frame that is still incomplete (0 when none).
 */
public class PacketState {
    public static int offset;
    public static int length;
}
