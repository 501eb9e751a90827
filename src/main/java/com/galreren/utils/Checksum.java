package com.galreren.utils;

/**
 * The 16-bit checksum of a link frame (A0/C0 D0 len cmd data): CRC-16/CCITT-FALSE
 * (polynomial 0x1021, start 0xFFFF), a value 0..0xFFFF sent as two bytes.
 */
public class Checksum {
    public static final Checksum instance = new Checksum();

    public int compute(byte[] bytes) {
        return compute(bytes, 0, bytes.length);
    }

    public int compute(byte[] bytes, int offset, int length) {
        int crc = 0xffff;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (bytes[i] & 0xff) << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xffff;
    }
}
