/*
 * Frames hex payloads with a byte-length prefix and checks request codes against defaultCode or 6.
 */
package com.galreren.soft.copying.api;

import com.library.util.ByteUtils;

public class RequestCodes {

   public static byte defaultCode = 5;

   public static String prefixWithLength(String data) {
      // Two hex characters per byte, so "0A0B0C" gets a two-byte prefix encoding 3; odd lengths
      // round down.
      byte[] lengthBytes = ByteUtils.intToBytes(data.length() / 2, 2);
      return ByteUtils.bytesToHex(lengthBytes) + data;
   }

   public static boolean isValidCode(int code) {
      return code == defaultCode || code == 6;
   }
}
