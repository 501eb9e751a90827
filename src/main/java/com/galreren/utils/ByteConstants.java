package com.galreren.utils;

public class ByteConstants {
    public static final byte[] emptyKeyA = new byte[0];
    public static final byte[] emptyKeyB = new byte[0];
    public static final byte[] emptyKeyC = new byte[0];
}
