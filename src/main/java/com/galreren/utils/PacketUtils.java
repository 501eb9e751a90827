/*
 * Parses frames received from the device. A frame is a three-byte header (command, sub-command,
 * length), then the payload and a two-byte checksum. frameLength and frameBlockCount size a frame
 * for the 16-byte block reassembly in BleGattCallback, and isValidFrame checks its checksum.
 * joinFrames validates a buffer, cuts it into 128-byte frames with splitFrames and merges their
 * payloads into one BlePacket.
 */
package com.galreren.utils;

import com.library.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PacketUtils {
    public static final byte[] CMD_SET_A = new byte[]{8, 0, 3, 0};
    public static final byte[] CMD_SET_B = new byte[]{8, 0, 3, 1};
    public static final byte[] CMD_SET_C = new byte[]{7, 0, 1, 2};
    public static final byte[] CMD_SET_D = new byte[]{8, 0, 1, 1};
    public static final byte[] CMD_SET_E = new byte[]{8, 0, 2, 0};
    public static final byte[] CMD_SET_F = new byte[]{7, 0, 0, 1};
    public static final byte[] CMD_SET_G = new byte[]{15, 0, 0, 0};
    public static final byte[] CMD_SET_H = new byte[]{1, 0, 0, 0};
    public static final byte[] CMD_SET_I = new byte[]{1, 0, 0, 1};
    public static final byte[] CMD_SET_J = new byte[]{1, 0, 0, 2};
    public static final byte[] CMD_SET_K = new byte[]{1, 0, 0, 3};
    public static final byte[] CMD_SET_L = new byte[]{5, 0, 0, 0};
    public static final byte[] CMD_SET_M = new byte[]{5, 0, 0, 1};
    public static final byte[] CMD_SET_N = new byte[]{5, 0, 0, 2};
    public static final byte[] CMD_SET_O = new byte[]{7, 0, 0, 0};
    public static final byte[] CMD_SET_P = new byte[]{8, 0, 0, 0};
    public static final byte[] CMD_SET_Q = new byte[]{8, 0, 0, 1};
    public static final byte[] CMD_SET_R = new byte[]{9, 0, 0, 0};
    public static final byte[] CMD_SET_S = new byte[]{7, 0, 0, 2};
    public static final byte[] CMD_SET_T = new byte[]{7, 0, 0, 3};
    public static final byte[] CMD_SET_U = new byte[]{7, 0, 0, 4};
    public static final byte[] CMD_SET_V = new byte[]{7, 0, 0, 5};
    public static final byte[] CMD_SET_W = new byte[]{7, 0, 1, 0};
    public static final byte[] CMD_SET_X = new byte[]{7, 0, 1, 1};
    public static final byte[] CMD_SET_Y = new byte[]{7, 0, 2, 0};
    public static final byte[] CMD_SET_Z = new byte[]{5, 0, 0, 3};
    public static final byte[] CMD_SET_AA = new byte[]{8, 0, 1, 0};
    public static final byte[] CMD_SET_AB = new byte[]{8, 0, 4, 0};

    /**
     * Header plus the length byte at off + 2 plus the checksum; length 20 gives 25. The byte is
     * read as signed, so only lengths 0 to 127 give a positive payload size.
     */
    public static int frameLength(byte[] vs, int off) {
        int LEN_SEQ = 2;
        int LEN_CHKSUM = 2;
        int LEN_HEADER = 3;
        return LEN_HEADER + vs[off + LEN_SEQ] + LEN_CHKSUM;
    }

    /**
     * Rounds up to whole 16-byte blocks: 25 bytes needs 2 blocks, and 32 bytes needs exactly 2.
     */
    public static int frameBlockCount(byte[] vs) {
        int blockLen = 16;
        int len = frameLength(vs, 0);
        return len % blockLen != 0 ? 1 + len / blockLen : len / blockLen;
    }

    /**
     * Returns the whole frame length, the same value as frameLength(vs, 0).
     */
    public static int payloadLength(byte[] vs) {
        return 2 + 3 + vs[2];
    }

    /**
     * The two bytes right after the payload are compared with Checksum over the header and
     * payload, and anything after them, such as block padding, is ignored. For length 20, the
     * checksum is at bytes 23 and 24 and covers bytes 0 to 22.
     */
    public static boolean isValidFrame(byte[] vs) {
        int len = payloadLength(vs);
        int checksum = ByteUtils.bytesToInt(new byte[]{vs[len - 2], vs[len - 1]});
        int checksumRemote = Checksum.instance.compute(vs, 0, len - 2);
        return checksum == checksumRemote;
    }

    public static byte[] extractPayload(byte[] vs) {
        return Arrays.copyOfRange(vs, 3, 3 + vs[2]);
    }

    /**
     * Pieces before the last are a full 128 bytes; the last is trimmed to its own frameLength, so
     * padding is cut off. Pieces that fail the checksum are skipped without notice.
     */
    public static List<BlePacket> splitFrames(byte[] vs) {
        int packageLength = 128;
        final int HEADER_LEN = 3;
        final int fCmd = 0;
        final int fSubCmd = 1;
        final int fLength = 2;
        int count = vs.length % packageLength == 0 ? vs.length / packageLength : 1 + vs.length / packageLength;
        List<BlePacket> packets = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int len = vs.length;
            // For a 32-byte buffer holding a 25-byte frame, count is 1 and the piece is bytes 0 to
            // 24. For 300 bytes, the pieces start at 0, 128 and 256.
            byte[] vs2 = Arrays.copyOfRange(vs, packageLength*i, (len-packageLength*i <= packageLength ?packageLength*i+frameLength(vs, packageLength*i) : packageLength*(i+1)));

            if (!isValidFrame(vs2)) {
                continue;
            }
            // extra receives the frame's two checksum bytes.
            packets.add(new BlePacket(vs2[fCmd], vs2[fSubCmd], vs2[fLength],
                    new byte[]{vs2[HEADER_LEN + vs2[fLength]], vs2[HEADER_LEN + vs2[fLength] + 1]}, extractPayload(vs2)));
        }
        return packets;
    }

    public static BlePacket joinFrames(byte[] vs) {
        try {
            // Only the frame at the start of vs is checked here; later pieces are checked inside
            // splitFrames.
            if (!isValidFrame(vs)) {
                return null;
            }

            List<BlePacket> packets = splitFrames(vs);
            ByteArrayOutputStream ms = new ByteArrayOutputStream();
            // The first payload byte of the first frame is kept once, and every frame then
            // contributes its payload minus its first byte: [5, a, b] and [5, c] join to [5, a, b,
            // c].
            ms.write(packets.get(0).getPayload()[0]);
            for (BlePacket packet : packets) {
                ms.write(packet.getPayload(), 1, packet.getPayload().length - 1);
                try {
                    ms.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            BlePacket packet = packets.get(0);
            byte[] joined = ms.toByteArray();
            // The result keeps the first frame's command, sub-command and checksum, with length
            // set to the joined size cast to a byte. Any exception, such as no valid pieces,
            // returns null.
            return new BlePacket(packet.getCmd(), packet.getSubCmd(), (byte) joined.length, packet.getExtra(), joined);
        } catch (Exception e) {
            return null;
        }
    }
}
