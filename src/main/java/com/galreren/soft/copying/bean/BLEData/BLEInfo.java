/*
 * Holds an info byte array and a decode byte array, and keeps one static buffer that gathers
 * unknown data across calls. addkonwninfo appends the tail of an incoming array from a given
 * offset, and getUnkonwninfo returns everything appended so far. The buffer is a public static
 * field, so every caller shares it.
 */
package com.galreren.soft.copying.bean.BLEData;

import java.io.ByteArrayOutputStream;

public class BLEInfo {
    public static final byte decode_end = (byte) 0xff;
    public static final byte commond_start = 5;

    public static final byte commond_stop = 6;

    public static final byte commond_unkonwninfo = 9;

    private byte[] info;
    private byte[] decode;

    public void setDecode(byte[] decode) {
        this.decode = decode;
    }

    public byte[] getDecode() {
        return decode;
    }

    public void setInfo(byte[] info) {
        this.info = info;
    }

    public byte[] getInfo() {
        return info;
    }

    public BLEInfo() {
    }

    /**
     * The parameters come decode first, then info, which is the reverse of the field order.
     */
    public BLEInfo(byte[] decode, byte[] info) {
        this.info = info;
        this.decode = decode;
    }

    //记录提取未知数据
    public static ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();//用于存储返回的数据

    //追加从 end 开始的未知数据,返回数据总长度
    public static int addkonwninfo(byte[] unknowdata, int end) {
        // The buffer is recreated here because the public field can be set to null from outside.
        if (mByteArrayOutputStream == null) {
            mByteArrayOutputStream = new ByteArrayOutputStream();
            mByteArrayOutputStream.write(unknowdata, end, unknowdata.length - end);
        } else {
            mByteArrayOutputStream.write(unknowdata, end, unknowdata.length - end);
        }
        // This returns the whole input length, not the count appended: for a 10-byte array with
        // end 4, six bytes are written and 10 is returned. An end beyond the array length throws
        // IndexOutOfBoundsException.
        return unknowdata.length;
    }

    /**
     * 获取记录的数据
     */
    public static byte[] getUnkonwninfo() {
        if (mByteArrayOutputStream != null) {
            // toByteArray returns a fresh copy, so callers cannot change the buffer through the
            // result.
            return mByteArrayOutputStream.toByteArray();
        } else {
            return null;
        }
    }
}
