package com.galreren.utils;

public class ByteConstants {
    /** AES-128 key of the copier link; each 16-byte block is encrypted with it. */
    public static final byte[] emptyKeyA = new byte[]{
            0x47, 0x52, 0x2d, 0x58, 0x30, 0x30, 0x38, 0x2d, 0x43, 0x4f, 0x50, 0x59, 0x2d, 0x4b, 0x45, 0x59
    };
    public static final byte[] emptyKeyB = new byte[0];
    public static final byte[] emptyKeyC = new byte[0];
}
