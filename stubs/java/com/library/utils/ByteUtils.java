// Stands in for the in-house com.library.utils ByteUtils, the same helpers as com.library.util.ByteUtils.
package com.library.utils;

public class ByteUtils extends com.library.util.ByteUtils {
}
