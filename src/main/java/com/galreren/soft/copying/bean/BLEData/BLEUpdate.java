/*
 * Groups the update byte arrays (character, ID, version code, data and data count) and offers
 * static helpers that turn a string's length into a count field. data008Count0 halves the length,
 * encodes it in 2 or 4 bytes through ByteUtils.intToBytes, and in the 4-byte case places two 0xff
 * bytes before it.
 */
package com.galreren.soft.copying.bean.BLEData;

import com.library.utils.ByteUtils;
import com.galreren.soft.copying.DataFormatter;

public class BLEUpdate {
    public static final byte commond_start = 7;
    public static final byte commond_send = 8;


    private byte[] character;
    private byte[] ID;
    private byte[] version_code;
    private byte[] data;
    private byte[] data_count;

    public void setCharacter(byte[] character) {
        this.character = character;
    }

    public byte[] getCharacter() {
        return character;
    }

    public void setID(byte[] ID) {
        this.ID = ID;
    }

    public byte[] getID() {
        return ID;
    }

    public void setVersion_code(byte[] version_code) {
        this.version_code = version_code;
    }

    public byte[] getVersion_code() {
        return version_code;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setData_count(byte[] data_count) {
        this.data_count = data_count;
    }

    public byte[] getData_count() {
        return data_count;
    }

    public BLEUpdate() {
    }

    public BLEUpdate(byte[] character, byte[] ID, byte[] version_code, byte[] data, byte[] data_count) {
        this.character = character;
        this.ID = ID;
        this.version_code = version_code;
        this.data = data;
        this.data_count = data_count;
    }

    /**
     * This is the short form, which always gives the 2-byte count with no prefix.
     */
    public static byte[] data008Count(String data8) {
        return data008Count0(data8, false);
    }

    public static byte[] data008Count0(String data8, boolean data2) {
        int size = data2 ? 4 : 2;//数据量:是4个字节还是两个字节
        byte[] head008 = {(byte) 0xff, (byte) 0xff};
        // Two characters count as one unit and an odd length rounds down, so a 9-character string
        // gives 4.
        byte[] data = ByteUtils.intToBytes(data8.length() / 2, size);
        if (data2) {
            // Passes head008 and then the count to DataFormatter.concat, so the prefix comes
            // before the 4-byte count.
            data = DataFormatter.concat(new byte[][]{head008, data});
        }
        return data;
    }

    /**
     * offset is ignored and data8Count is returned unchanged.
     */
    public static int dataZijiCountReceive(int offset, int data8Count) {
        return data8Count;
    }

}
