package com.galreren.soft.copying;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests for the signed copy requests.
 */
public class PriceUtils {
    /** MD5 of the bytes as 32 lower-case hex digits. */
    public static String digest(byte[] bytes) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
