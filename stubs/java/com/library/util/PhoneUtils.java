// Stands in for the in-house com.library.util PhoneUtils.
package com.library.util;

public class PhoneUtils {
    public static boolean isMobileNumber(String phone) {
        return ByteUtils.isPhoneNumber(phone);
    }
}
