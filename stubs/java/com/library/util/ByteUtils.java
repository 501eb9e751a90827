// Stands in for the in-house com.library.util ByteUtils: big-endian int/byte conversions, hex text, copy-type text and phone-number checks.
package com.library.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Pattern;

public class ByteUtils {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    /** value as size big-endian bytes, e.g. (258, 2) gives 01 02. */
    public static byte[] intToBytes(int value, int size) {
        byte[] bytes = new byte[size];
        for (int i = size - 1; i >= 0; i--, value >>>= 8) {
            bytes[i] = (byte) value;
        }
        return bytes;
    }

    /** The bytes read as an unsigned big-endian number, e.g. 01 02 gives 258. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** Upper-case hex, two characters a byte, e.g. 0A FF gives "0AFF". */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Typed text as its UTF-8 bytes. */
    public static byte[] handleText(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String bytesToHex(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String bytesToString(byte[] bytes) {
        return toHexString(bytes);
    }

    /** The copy type sent to the backend as "type"; the device bytes do not change it. */
    public static String formatType(int type, byte[] deviceBytes) {
        return String.valueOf(type);
    }

    public static String encode(byte type, byte[] deviceBytes) {
        return formatType(type, deviceBytes);
    }

    /** As formatType, or null without device bytes. */
    public static String toTypeString(int type, byte[] deviceBytes) {
        return deviceBytes == null ? null : formatType(type, deviceBytes);
    }

    /** A device answer [cmd, status, data...] as JSON text with its data in hex, e.g. 05 00 0A gives {"data":"0A"}. */
    public static String decode(byte[] payload) {
        return "{\"data\":\"" + toHexString(Arrays.copyOfRange(payload, 2, payload.length)) + "\"}";
    }

    /**
     * A 10-digit code of base-4 digits (0 to 3), reversed and read two digits per hex digit
     * (first * 4 + second), as DataEditDialog's parseHexCode does for 8-symbol codes; e.g.
     * "0000000123" gives "e4000".
     */
    public static String encodeDigitCode(String code) {
        String reversed = new StringBuilder(code).reverse().toString();
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i + 1 < reversed.length(); i += 2) {
            hex.append(Integer.toHexString((reversed.charAt(i) - '0') * 4 + (reversed.charAt(i + 1) - '0')));
        }
        return hex.toString();
    }

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }
}
